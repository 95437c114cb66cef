/*
 * Packs a back stack, two flags, three callbacks and a view model into one function object that
 * accepts a SharedTransitionScope, a Composer and an Int.
 */
package me.selletra.librepods.presentation.navigation

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import me.selletra.librepods.presentation.viewmodel.AirPodsViewModel

class AppNavGraphContent(
    private val backStack: SnapshotStateList<Screen>,
    private val flagA: Boolean,
    private val onBack: () -> Unit,
    private val flagB: Boolean,
    private val onNavigate: (Screen) -> Unit,
    private val viewModel: AirPodsViewModel,
    private val onPurchase: () -> Unit,
) : (SharedTransitionScope, Composer, Int) -> Unit {
    override fun invoke(scope: SharedTransitionScope, composer: Composer, changed: Int) {
        // Passes each captured value in constructor order, then the three invoke arguments,
        // straight to appNavGraphLambda3.
        appNavGraphLambda3(this.backStack, flagA, this.onBack, flagB, this.onNavigate, this.viewModel, this.onPurchase, scope, composer, changed)
    }
}
