/*
 * Wraps the view model as a (Boolean) -> Unit callback that passes each value unchanged to
 * setShowIslandPopup.
 */
package me.selletra.librepods.presentation.screens

import me.selletra.librepods.presentation.viewmodel.AppSettingsViewModel

internal class ShowIslandPopupSetter(
    private val viewModel: AppSettingsViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        viewModel.setShowIslandPopup(enabled)
    }
}
