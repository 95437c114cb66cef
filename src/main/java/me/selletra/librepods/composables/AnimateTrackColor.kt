/*
 * Tweens the track colour toward onColor when checked and toward offColor otherwise, starting from
 * whatever colour the Animatable holds now, so reversing mid-tween stays continuous.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.graphics.Color

suspend fun animateTrackColor(checked: Boolean, onColor: Color, offColor: Color, animatedTrackColor: Animatable<Color, AnimationVector4D>, colorAnimationSpec: TweenSpec<Color>) {
    val targetColor = if (checked) onColor else offColor
    animatedTrackColor.animateTo(targetColor, colorAnimationSpec)
}
