/*
 * Holds two composable lambdas that ignore their Screen argument and show either the
 * troubleshooting screen or the open-source licenses screen.
 */
package me.selletra.librepods.presentation.navigation

import androidx.compose.runtime.Composable
import me.selletra.librepods.presentation.screens.OpenSourceLicensesScreen
import me.selletra.librepods.presentation.screens.TroubleshootingScreen

internal object AppNavGraphScreens {
    /**
     * Kept in an object, so each read returns the same lambda instance.
     */
    val troubleshootingScreen: @Composable (Screen) -> Unit = { _: Screen ->
        TroubleshootingScreen()
    }

    val openSourceLicensesScreen: @Composable (Screen) -> Unit = { _: Screen ->
        OpenSourceLicensesScreen()
    }
}
