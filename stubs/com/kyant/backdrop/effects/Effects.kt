// Stand-in for the backdrop library's effects (see com.kyant.backdrop.Backdrop): the renderer is
// not rebuilt, so these effects draw nothing.
package com.kyant.backdrop.effects

import com.kyant.backdrop.BackdropEffectScope

fun BackdropEffectScope.vibrancy() {}

fun BackdropEffectScope.blur(radius: Float) {}

fun BackdropEffectScope.lens(refractionHeight: Float, refractionAmount: Float, depthEffect: Boolean) {}
