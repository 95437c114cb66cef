/*
 * Renders localized restore-purchases text in bodyMedium; with no colour given, Text uses the
 * surrounding content colour, and only works inside a Row.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import me.selletra.librepods.R

@Composable
fun RowScope.RestorePurchasesLabel() {
    Text(
        stringResource(R.string.restore_purchases),
        style = MaterialTheme.typography.bodyMedium,
    )
}
