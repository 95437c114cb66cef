/*
 * Suspends the caller while the view model's setConversationalAwarenessVolume receives the given
 * float value unchanged.
 */
package me.selletra.librepods.presentation.screens

import me.selletra.librepods.presentation.viewmodel.AppSettingsViewModel

internal suspend fun setConversationalAwarenessVolume(
    viewModel: AppSettingsViewModel,
    value: Float,
) {
    viewModel.setConversationalAwarenessVolume(value)
}
