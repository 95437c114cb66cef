/*
 * Top-level composable lambdas each render one string resource as Text, so screens can pass them
 * straight into button or dialog slots. Those with a RowScope receiver fit Row-based button
 * content, the plain ones fit slots taking a bare composable, and the unlock label uses onPrimary
 * to stay readable on a primary-colored button.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import me.selletra.librepods.R

// Content of the styled button that unlocks advanced features
internal val unlockAdvancedFeaturesButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.unlock_advanced_features),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onPrimary
    )
}

/**
 * Uses the sf_pro font at medium weight, matching the save and cancel labels.
 */
internal val setCustomCameraPackageLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.set_custom_camera_package),
        fontFamily = FontFamily(Font(R.font.sf_pro)),
        fontWeight = FontWeight.Medium
    )
}

/**
 * Keeps default Text styling, unlike the other camera package labels.
 */
internal val customCameraPackageLabel: @Composable () -> Unit = {
    Text(text = stringResource(R.string.custom_camera_package))
}

// Contents of the text buttons in the custom camera package dialog
internal val saveButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.save),
        fontFamily = FontFamily(Font(R.font.sf_pro)),
        fontWeight = FontWeight.Medium
    )
}

/**
 * Styled like the save label so both dialog buttons match.
 */
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
        fontFamily = FontFamily(Font(R.font.sf_pro)),
        fontWeight = FontWeight.Medium
    )
}
