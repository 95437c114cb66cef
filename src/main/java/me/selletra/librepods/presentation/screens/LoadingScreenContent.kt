/*
 * Delegates entirely to LoadingScreen, passing it no arguments.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.runtime.Composable

@Composable
fun LoadingScreenContent() {
    LoadingScreen()
}
