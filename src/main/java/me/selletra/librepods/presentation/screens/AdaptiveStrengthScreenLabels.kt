package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.selletra.librepods.R

// Content of the styled button that unlocks advanced features
internal val adaptiveStrengthUnlockAdvancedFeaturesLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.unlock_advanced_features),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onPrimary
    )
}
