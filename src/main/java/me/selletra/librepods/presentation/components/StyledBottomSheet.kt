/*
 * Shows a modal bottom sheet whose body frosts a caller-supplied backdrop and re-exports the
 * result as a new backdrop for the sheet's content. The sheet state's target value drives an
 * animated progress between 0 and 1. That progress sets the corner radius of the sheet, the clip
 * and the backdrop shape, and is also passed to the content. Callers supply the outer backdrop and
 * receive the inner one plus the progress in the content lambda.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.vibrancy
import com.kyant.backdrop.effects.lens

/**
 * The content lambda receives the sheet's own exported backdrop, not the backdrop argument, along
 * with the current expansion progress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
/**
 * App-styled modal [androidx.compose.material3.ModalBottomSheet] with a frosted layer-backdrop
 * body: transparent container and scrim, and a rounded shape whose corner radius animates with
 * the sheet's expansion progress. Nothing is shown while [visible] is false.
 */
fun StyledBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    backdrop: LayerBackdrop,
    content: @Composable (backdrop: LayerBackdrop, progress: Float) -> Unit
) {
    // Returning before any remember call drops the sheet state and progress while hidden, so each
    // show starts from fresh state.
    if (!visible) return
    // Captured here and read inside onDrawSurface to pick the surface tint.
    val isDark = isSystemInDarkTheme()
    // skipPartiallyExpanded = false keeps the partially-expanded state available.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Targets 1 only when the sheet is heading to Expanded, and 0 for partially expanded or
    // hidden. Because it follows targetValue, the animation starts when the target changes rather
    // than tracking the drag.
    val sheetProgress by animateFloatAsState(
        targetValue = if (sheetState.targetValue == SheetValue.Expanded) 1f else 0f,
        label = "sheetProgress"
    )
    // Progress 0 gives 48dp, 0.5 gives 45dp and 1 gives 42dp. The same value is used for the sheet
    // shape, the clip and the backdrop shape so their outlines match.
    val shapeRadius = lerp(48.dp, 42.dp, sheetProgress)
    // With a transparent container and scrim, the Box's frosted surface is the only fill drawn,
    // and the empty dragHandle draws no handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(4.dp),
        sheetState = sheetState,
        shape = RoundedCornerShape(shapeRadius),
        containerColor = Color.Transparent,
        scrimColor = Color.Transparent,
        dragHandle = {}
    ) {
        val sheetBackdrop = rememberLayerBackdrop()
        // The sheet body draws the outer backdrop with a frosted surface and exports its own
        // layer backdrop for the content to use.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(shapeRadius))
                .drawBackdrop(
                backdrop = backdrop,
                shape = { RoundedCornerShape(shapeRadius) },
                effects = {
                    vibrancy()
                    blur(4.dp.toPx())
                    lens(12.dp.toPx(), 48.dp.toPx(), true)
                },
                exportedBackdrop = sheetBackdrop,
                onDrawSurface = {
                    drawRect(if (isDark) Color.DarkGray.copy(alpha = 0.3f) else Color(0xFFE0E0E0).copy(alpha = 0.45f))
                }
            )
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
        ) {
            // Nested backdrop effects in the content sample this sheet's layer through
            // sheetBackdrop.
            content(sheetBackdrop, sheetProgress)
        }
    }
}
