/*
 * Holds two composable text contents, each with RowScope as its receiver, so they can fill a
 * content slot that lays children out in a row. One shows the unlock-advanced-features label in
 * onPrimary with the theme's bodyMedium style. The other shows the head-gestures test label.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import me.selletra.librepods.R

// Cached composable button contents shared by the head tracking screen.
object HeadTrackingScreenLabels {
    internal val unlockAdvancedFeaturesLabel: @Composable (RowScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.unlock_advanced_features),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

    /**
     * Builds its TextStyle directly instead of taking it from the typography, so it uses a fixed
     * 16 sp medium weight in the bundled sf_pro font whatever the theme's type scale is; only the
     * color follows the color scheme.
     */
    internal val testHeadGesturesLabel: @Composable (RowScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.head_tracking_test_head_gestures),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.sf_pro))
                )
            )
        }
}
