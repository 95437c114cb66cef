// Stand-in for the backdrop library (a renderer that no registry here serves): a backdrop is a
// layer that drawBackdrop paints behind a shape. The blur, lens and vibrancy effects are not
// rendered; the surface that onDrawSurface paints is drawn inside the shape.
package com.kyant.backdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import com.kyant.backdrop.backdrops.LayerBackdrop

interface Backdrop

class BackdropEffectScope(density: Density) : Density by density

fun Modifier.drawBackdrop(
    backdrop: Backdrop,
    shape: () -> Shape,
    effects: BackdropEffectScope.() -> Unit,
    exportedBackdrop: LayerBackdrop? = null,
    onDrawSurface: DrawScope.() -> Unit,
): Modifier = clip(shape()).drawBehind {
    BackdropEffectScope(this).effects()
    onDrawSurface()
}
