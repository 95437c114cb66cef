// Stand-in for the app store's billing service, which this build cannot reach. It holds no
// purchases, so a purchase flow ends unpaid and a restore finds nothing. Only tests set paid.
package billing

object Billing {
    var paid = false

    fun queryPurchased(): Boolean = paid

    fun launchPurchase(): Boolean = paid
}
