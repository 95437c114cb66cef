/*
 * Draws one settings-style list row in either of two looks, chosen at composition time from
 * LocalDesignSystem. With the Apple look, the row has hand-made tap handling, a fading press color
 * and dividers. With the Material look, the row is built on SegmentedListItem. The two public
 * StyledListItem entry points both end in the private StyledListItemContent, which uses the row's
 * index and count to pick corner shapes and to decide whether a divider or gap follows. The
 * standalone overload wraps a single row (index 0, count 1) in its own card with an optional
 * section title. The StyledListScope overload registers the row through item, which hands it the
 * position.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import me.selletra.librepods.R
import me.selletra.librepods.presentation.theme.DesignSystem
import me.selletra.librepods.presentation.theme.LocalDesignSystem
import me.selletra.librepods.presentation.theme.getSectionHeader

/**
 * Standalone row that builds its own card. Because it passes index 0 and count 1, the Apple branch
 * gives it a fully rounded 28dp shape with no divider, and the Material branch gives it the 24dp
 * shape with no trailing gap. Only the Apple branch reads height; the Material branch always sets
 * a 64dp minimum instead.
 */
@Composable
fun StyledListItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    name: String,
    onClick: (() -> Unit)?,
    description: String? = null,
    height: Dp = 58.dp,
    enabled: Boolean = true,
    orientation: ListItemOrientation? = ListItemOrientation.Horizontal,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null
) {
    // With the Material look, the title strip and the card get no fill of their own, so the
    // segmented item supplies the visible surface. With the Apple look, the title sits on
    // surfaceContainer and the card on surface.
    val isMaterial = LocalDesignSystem.current == DesignSystem.Material
    
    val backgroundColor = if (isMaterial) Color.Transparent else MaterialTheme.colorScheme.surfaceContainer

    Column {
        // A null title skips the header entirely. Its bottom padding is 8dp with the Material look
        // and 4dp with the Apple look.
        if (title != null) {
            Box(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp, bottom = if (isMaterial) 8.dp else 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = title,
                    color = if (isMaterial) MaterialTheme.colorScheme.primary else getSectionHeader(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelSmallEmphasized
                )
            }
        }
        
        // Clipping to this shape keeps the row's own background and press color inside the card's
        // corners.
        val shape = RoundedCornerShape(if (isMaterial) 16.dp else 28.dp)
        val containerColor = if (isMaterial) Color.Transparent else MaterialTheme.colorScheme.surface

        Column(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .background(containerColor, shape)
                .clip(shape)
        ) {
            // Fixed position 0 of 1, so the content treats this row as both the first and the last
            // one.
            StyledListItemContent(
                name = name,
                onClick = onClick,
                description = description,
                height = height,
                enabled = enabled,
                index = 0,
                count = 1,
                orientation = orientation,
                leadingContent = leadingContent,
                trailingContent = trailingContent
            )
        }
    }
}

/**
 * Scoped overload: item supplies index and count, which drive the corner shapes and separators.
 * enabled defaults to whether onClick was given, so a row without a handler neither dims on press
 * nor becomes clickable. selected set to null means the row shows no selection mark; true or false
 * shows or hides the mark. This overload does not expose height, so the Apple branch uses the 58dp
 * default.
 */
@Composable
fun StyledListScope.StyledListItem(
    modifier: Modifier = Modifier,
    name: String,
    onClick: (() -> Unit)? = null,
    description: String? = null,
    enabled: Boolean = onClick != null,
    orientation: ListItemOrientation? = ListItemOrientation.Horizontal,
    selected: Boolean? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null
) = item { index, count ->
    StyledListItemContent(
        // A row with a selection mark also tells accessibility services whether it is selected.
        modifier = if (selected == null) modifier else modifier.semantics(mergeDescendants = true) { this.selected = selected },
        name = name,
        onClick = onClick,
        description = description,
        enabled = enabled,
        index = index,
        count = count,
        orientation = orientation,
        selected = selected,
        leadingContent = leadingContent,
        trailingContent = trailingContent
    )
}

@Composable
private fun StyledListItemContent(
    modifier: Modifier = Modifier,
    name: String,
    onClick: (() -> Unit)?,
    description: String? = null,
    height: Dp = 58.dp,
    enabled: Boolean = true,
    index: Int,
    count: Int,
    orientation: ListItemOrientation? = ListItemOrientation.Horizontal,
    selected: Boolean? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null
) {
    // Used only for the description's alpha: 0.6 in a dark system theme, 0.8 otherwise.
    val isDarkTheme = isSystemInDarkTheme()
    val surfaceColor = MaterialTheme.colorScheme.surface
    val dimSurfaceColor = MaterialTheme.colorScheme.surfaceDim

    // buttonColor is only the target color. animateColorAsState fades toward it over 500ms, so
    // pressing fades to surfaceDim and releasing fades back. The initial value is captured once by
    // remember.
    var buttonColor by remember { mutableStateOf(surfaceColor) }
    val animatedColor by animateColorAsState(
        buttonColor,
        animationSpec = tween(500)
    )
    val haptics = LocalHapticFeedback.current
    // Scope used to fire haptic feedback without blocking the tap callback.
    val currentScope = rememberCoroutineScope()

    when (LocalDesignSystem.current) {
        DesignSystem.Apple -> {
            // The single-row case must be tested before index == 0, or a lone row would get only
            // its top corners rounded. Example with count 3: index 0 rounds the top, index 1 is a
            // plain rectangle, and index 2 rounds the bottom.
            val shape =
                when {
                    index == 0 && count == 1 -> RoundedCornerShape(28.dp)
                    index == 0 -> RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
                    index + 1 == count -> RoundedCornerShape(bottomStart = 28.dp, bottomEnd = 28.dp, topStart = 0.dp, topEnd = 0.dp)
                    else -> RectangleShape
                }

            // Dims the background while pressed and runs the click on tap
            val interaction =
                remember(enabled, dimSurfaceColor, surfaceColor, currentScope, haptics, onClick) {
                    // remember rebuilds this handler whenever one of its keys changes, so the
                    // lambdas below see the current onClick, enabled flag and colors.
                    PointerInputEventHandler {
                        detectTapGestures(
                            onPress = {
                                if (enabled) {
                                    // Dims on press, then waits until the pointer is released or
                                    // the gesture is cancelled. tryAwaitRelease returns in both
                                    // cases, so the color is restored either way.
                                    buttonColor = dimSurfaceColor
                                    tryAwaitRelease()
                                    buttonColor = surfaceColor
                                }
                            },
                            onTap = {
                                if (enabled && onClick != null) {
                                    // The haptic runs in its own coroutine, and onClick is called
                                    // right away on the gesture's thread of control rather than
                                    // after the haptic finishes.
                                    currentScope.launch {
                                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                    }
                                    onClick()
                                }
                            }
                        )
                    }
                }

            // background and pointerInput come before padding, so both the fill and the touch area
            // cover the 16dp horizontal margins as well.
            Column(
                modifier = modifier
                    .background(animatedColor, shape)
                    .pointerInput(interaction, interaction)
                    .heightIn(min = height)
                    .padding(horizontal = 16.dp)
            ) {
                // Vertical orientation adds 12dp above and below because the description then
                // stacks under the name.
                Row(
                    modifier = Modifier
                        .heightIn(min = height)
                        .padding(
                            vertical = if (orientation == ListItemOrientation.Vertical)
                                12.dp
                            else
                                0.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (leadingContent != null) {
                        leadingContent()
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    // Where the description goes depends on orientation. Vertical places it under
                    // the name in bodySmall. Horizontal places it at the end of the row in
                    // bodyMedium. With a null orientation, neither check passes and this branch
                    // draws no description.
                    // The name column takes all free width, pushing the horizontal description
                    // and the trailing element to the end of the row without pushing them off it.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                        Text(
                            text = name,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        if (description != null) {
                            if (orientation == ListItemOrientation.Vertical) {
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(
                                    text = description,
                                    color = MaterialTheme.colorScheme.onSurface.copy(
                                        alpha = if (isDarkTheme) 0.6f else 0.8f
                                    ),
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                    if (orientation == ListItemOrientation.Horizontal) {
                        if (description != null) {
                            Text(
                                text = description,
                                color = MaterialTheme.colorScheme.onSurface.copy(
                                    alpha = if (isDarkTheme) 0.6f else 0.8f
                                ),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    
                    // An explicit trailingContent always wins. Without one, nothing is drawn
                    // unless the row has onClick. With onClick, a non-null selected shows one
                    // sf_pro glyph, and a null selected shows another glyph at 60% alpha.
                    if (trailingContent == null) {
                         if (onClick != null) {
                             if (selected != null) {
                                 // Unselected rows keep the glyph laid out at alpha 0 rather than
                                 // removing it, so the row's width does not jump when the
                                 // selection changes; the fade takes 300ms.
                                 val checkmarkAlpha by animateFloatAsState(
                                     targetValue = if (selected) 1f else 0f,
                                     animationSpec = tween(300)
                                 )
                                 Text(
                                     text = "\uDBC0\uDD85",
                                     style = TextStyle(
                                         color = MaterialTheme.colorScheme.primary.copy(alpha = checkmarkAlpha),
                                         fontSize = 20.sp,
                                         fontFamily = FontFamily(Font(R.font.sf_pro))
                                     ),
                                     modifier = Modifier.padding(end = 4.dp)
                                 )
                             } else {
                                 // The 6dp start padding is added only when a horizontal
                                 // description may sit right before this glyph.
                                 Text(
                                     text = "\uDBC2\uDFFB",
                                     color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                     modifier = Modifier.padding(
                                         start = if (description != null) 6.dp else 0.dp
                                     ),
                                     style = MaterialTheme.typography.bodyMedium
                                 )
                             }
                         }
                    } else {
                        trailingContent()
                    }
                    
                }
                // Every row except the last gets a 1dp divider. For count 3, rows 0 and 1 get one
                // and row 2 does not. The divider starts 12dp in when leading content exists.
                if (index + 1 != count)
                    HorizontalDivider(
                        modifier =
                            Modifier.padding(
                                start = if (leadingContent != null) 12.dp else 0.dp
                            ),
                        thickness = 1.dp,
                        color = Color(0x40888888)
                    )
            }
        }

        // Example with count 3: index 0 gets 24dp top and 8dp bottom corners, index 1 gets 8dp all
        // round, and index 2 gets 8dp top and 24dp bottom. count == 1 is tested first, so a lone
        // row is rounded 24dp on every corner.
        DesignSystem.Material -> {
            val shape =
                when {
                    count == 1 -> RoundedCornerShape(24.dp)
                    index == 0 -> RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomStart = 8.dp, bottomEnd = 8.dp)
                    index == count - 1 -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 24.dp, bottomEnd = 24.dp)
                    else -> RoundedCornerShape(8.dp)
                }

            Column {
                // Only the resting shape follows the row's position. The selected, pressed and
                // hovered shapes all switch to a full 24dp rounding.
                val defaultShapes = ListItemDefaults.shapes()
                // SegmentedListItem needs a non-null handler, so a no-op stands in. When onClick
                // is null, the row is also passed enabled = false, so the no-op is not reachable
                // by tapping.
                SegmentedListItem(
                    onClick = onClick ?: {},
                     modifier = modifier.heightIn(min = 64.dp),
                    shapes = defaultShapes.copy(
                        shape = shape,
                        selectedShape = RoundedCornerShape(24.dp),
                        pressedShape = RoundedCornerShape(24.dp),
                        hoveredShape = RoundedCornerShape(24.dp)
                    ),
                    colors = if (onClick == null) {
                        // Non-clickable items keep the regular colors instead of the disabled look
                        val defaultColors = ListItemDefaults.segmentedColors()
                        defaultColors.copy(
                            disabledContentColor = defaultColors.contentColor,
                            disabledTrailingContentColor = defaultColors.trailingContentColor,
                            disabledSupportingContentColor = defaultColors.supportingContentColor
                        )
                    } else {
                        ListItemDefaults.segmentedColors()
                    },
                    enabled = onClick != null && enabled,
                    selected = selected ?: false,
                    verticalAlignment = Alignment.CenterVertically,
                    trailingContent = {
                        if (trailingContent != null) {
                            trailingContent()
                        } else if (onClick != null) {
                            // Default trailing icon for clickable rows: a check when selected is
                            // true, nothing when it is false, and an arrow when selected is null.
                            if (selected == true) {
                                Icon(Icons.Default.Check, null)
                            } else if (selected == null) {
                                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
                            }
                        }
                    },
                    supportingContent = {
                        if (description != null) {
                            // The name drops its 4dp bottom padding when a description is present,
                            // and this 4dp bottom padding takes its place. That keeps the same
                            // spacing at the row's bottom edge in both layouts.
                            Text(
                                text = description,
                                modifier = Modifier.padding(bottom = 4.dp),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    },
                    content = {
                        Text(
                            text = name,
                            modifier = Modifier.padding(
                                top = 4.dp,
                                bottom = if (description != null) 0.dp else 4.dp
                            ),
                            style = MaterialTheme.typography.labelMediumEmphasized,
                        )
                    },
                    leadingContent = leadingContent
                )
                 // Segmented rows are separated by a 2dp gap instead of a divider, and the last
                 // row has none.
                 if (index + 1 != count)
                    Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}
