/*
 * Springs the drag offset back to zero, suspending until it arrives, so the button glides home
 * instead of jumping as it does on press.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

internal suspend fun styledIconButtonOffsetReturn(
    offsetAnimation: Animatable<Offset, AnimationVector2D>,
    offsetAnimationSpec: SpringSpec<Offset>
) {
    offsetAnimation.animateTo(Offset.Zero, offsetAnimationSpec)
}
