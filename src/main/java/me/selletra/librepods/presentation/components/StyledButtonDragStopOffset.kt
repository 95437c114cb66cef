/*
 * Springs the offset back to zero with the given spec, suspending until it settles or a later
 * snapTo or animateTo cancels it.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

internal suspend fun styledButtonDragStopOffset(
    offsetAnimation: Animatable<Offset, AnimationVector2D>,
    offsetAnimationSpec: SpringSpec<Offset>,
) {
    offsetAnimation.animateTo(Offset.Zero, offsetAnimationSpec)
}
