// Stand-in for the backdrop library's layer backdrop (see com.kyant.backdrop.Backdrop).
package com.kyant.backdrop.backdrops

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.kyant.backdrop.Backdrop

class LayerBackdrop : Backdrop

@Composable
fun rememberLayerBackdrop(): LayerBackdrop = remember { LayerBackdrop() }
