/*
 * Holds three composable lambdas that are built once as object fields. The first is a reset label.
 * The second is a static equalizer preview that is fed by getDemoState and whose callbacks ignore
 * every change. The third is an interactive preview that keeps the demo state in remembered
 * mutable state and writes each callback's values back into it. EqualizerScreen reads state.value,
 * so each new copy assigned to it recomposes the screen with the updated pattern or bands.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.selletra.librepods.R
import me.selletra.librepods.presentation.viewmodel.getDemoState

// Cached composable lambdas shared by the equalizer screen.
object EqualizerScreenContent {
    /**
     * It has RowScope as its receiver, so it fits a content slot that lays children out in a row,
     * and it only shows the localized reset text in bodyMedium.
     */
    internal val resetLabel: @Composable (RowScope.() -> Unit) =
        { Text(stringResource(R.string.reset), style = MaterialTheme.typography.bodyMedium) }

    /**
     * Both callbacks are no-ops, so the screen always shows the demo values unchanged, whatever
     * the user touches.
     */
    internal val demoPreview: @Composable () -> Unit =
        {
            Box(
                modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainer),
                content = {
                    EqualizerScreen(
                        state = getDemoState(),
                        onEqChange = {},
                        onBandChange = { _, _, _ -> }
                    )
                }
            )
        }

    /**
     * remember keeps the state across recompositions; without it, each recomposition would rebuild
     * it from getDemoState and lose the edits. Each callback copies both the outer state and its
     * customEq, so any other fields survive.
     */
    internal val interactiveDemoPreview: @Composable () -> Unit =
        {
            val state = remember { mutableStateOf(getDemoState()) }
            
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(MaterialTheme.colorScheme.surfaceContainer),
                content = {
                    EqualizerScreen(
                        state = state.value,
                        onEqChange = { isCustom ->
                            // 2 selects the custom pattern, 1 the default one
                            state.value = state.value.copy(customEq = state.value.customEq.copy(pattern = if (isCustom) 2 else 1))
                        },
                        onBandChange = { band1, band2, band3 ->
                            state.value = state.value.copy(customEq = state.value.customEq.copy(band1 = band1, band2 = band2, band3 = band3))
                        }
                    )
                }
            )
        }
}
