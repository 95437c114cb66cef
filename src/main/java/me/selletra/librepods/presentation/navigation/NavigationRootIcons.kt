/*
 * Provides one shared composable lambda that draws the outlined settings icon, labelled with the
 * localized settings string for accessibility and sized to the Material 3 medium icon-button size.
 */
package me.selletra.librepods.presentation.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.selletra.librepods.R

internal object NavigationRootIcons {
    /**
     * Each read of this object field reuses one lambda instance.
     */
    val settingsIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = stringResource(R.string.settings),
            modifier = Modifier.size(IconButtonDefaults.mediumIconSize)
        )
    }
}
