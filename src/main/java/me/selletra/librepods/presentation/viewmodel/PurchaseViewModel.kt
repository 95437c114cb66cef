/*
 * Whether the advanced features are unlocked, as the store's billing service reports it.
 */
package me.selletra.librepods.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import billing.Billing

class PurchaseViewModel : ViewModel() {
    var isPurchased by mutableStateOf(Billing.queryPurchased())
        private set

    fun purchase() {
        isPurchased = Billing.launchPurchase()
    }

    fun restorePurchases() {
        isPurchased = Billing.queryPurchased()
    }
}
