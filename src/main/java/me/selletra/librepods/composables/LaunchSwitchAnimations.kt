/*
 * Starts the colour tween and the fraction spring as two sibling coroutines in the receiver scope,
 * and returns at once without waiting for either.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchSwitchAnimations(checked: Boolean, onColor: Color, offColor: Color, animatedTrackColor: Animatable<Color, AnimationVector4D>, colorAnimationSpec: TweenSpec<Color>, animatedFraction: Animatable<Float, AnimationVector1D>, progressAnimationSpec: SpringSpec<Float>) {
    // Separate launches let the tween and the spring run at the same time, each on its own timing;
    // awaiting them one after the other would hold the knob until the colour finished.
    launch {
        animateTrackColor(checked, onColor, offColor, animatedTrackColor, colorAnimationSpec)
    }
    launch {
        animateFraction(checked, animatedFraction, progressAnimationSpec)
    }
}
