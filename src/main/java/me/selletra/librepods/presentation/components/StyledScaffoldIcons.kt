/*
 * Holds a composable lambda that draws the auto-mirrored back-arrow icon at the medium icon-button
 * size, with an empty content description.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object StyledScaffoldIcons {

    /**
     * The auto-mirrored arrow flips direction in right-to-left layouts.
     */
    internal val backIcon: @Composable () -> Unit =
        {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "",
                Modifier.size(IconButtonDefaults.mediumIconSize),
            )
        }
}
