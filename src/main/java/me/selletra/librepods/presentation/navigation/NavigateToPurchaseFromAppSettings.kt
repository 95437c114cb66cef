/*
 * Binds a navigate callback into a no-argument action that runs navigateToPurchase.
 */
package me.selletra.librepods.presentation.navigation

internal class NavigateToPurchaseFromAppSettings(
    private val navigate: (Screen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        navigateToPurchase(this.navigate)
    }
}
