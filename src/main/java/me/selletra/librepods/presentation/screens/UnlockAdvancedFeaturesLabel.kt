/*
 * Renders the localized unlock-advanced-features text in onPrimary colour and bodyMedium style; as
 * a RowScope extension it can only be called inside a Row.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import me.selletra.librepods.R

@Composable
fun RowScope.UnlockAdvancedFeaturesLabel() {
    Text(
        stringResource(R.string.unlock_advanced_features),
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.bodyMedium,
    )
}
