/*
 * Adds one drag delta to a button's offset animation instantly, without a spring.
 */
package me.selletra.librepods.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.dragOffset(
    offsetAnimation: Animatable<Offset, AnimationVector2D>,
    dragAmount: Offset,
) {
    // Value (10,0) plus drag (3,-2) snaps to (13,-2).
    offsetAnimation.snapTo(offsetAnimation.value + dragAmount)
}
