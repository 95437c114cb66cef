/*
 * Maps each Screen value on a shared back stack to the composable that renders it, and animates
 * moves between them. Screens never navigate on their own: they get callbacks that push a new
 * Screen onto the back stack, and NavDisplay draws whatever entry is on top. Most device screens
 * share one AirPodsViewModel passed in by the caller, while the app settings and purchase screens
 * each get their own view model. The onboarding and release-notes entries also rewrite the stack
 * when they finish, so the first flow ends on the AirPods settings screen.
 */
package me.selletra.librepods.presentation.navigation

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.ui.NavDisplay
import me.selletra.librepods.utils.AACPManager
import me.selletra.librepods.data.updates.updates
import me.selletra.librepods.presentation.screens.AccessibilitySettingsScreen
import me.selletra.librepods.presentation.screens.AdaptiveStrengthScreen
import me.selletra.librepods.presentation.screens.AirPodsSettingsRoute
import me.selletra.librepods.presentation.screens.AppSettingsScreen
import me.selletra.librepods.presentation.screens.CallControlScreen
import me.selletra.librepods.presentation.screens.CallCustomScreen
import me.selletra.librepods.presentation.screens.CallStemPressActionScreen
import me.selletra.librepods.presentation.screens.EqualizerRoute
import me.selletra.librepods.presentation.screens.HeadTrackingScreen
import me.selletra.librepods.presentation.screens.HearingAidAdjustmentsScreen
import me.selletra.librepods.presentation.screens.HearingAidScreen
import me.selletra.librepods.presentation.screens.HearingProtectionScreen
import me.selletra.librepods.presentation.screens.LoadingScreen
import me.selletra.librepods.presentation.screens.MicrophoneSettingsRoute
import me.selletra.librepods.presentation.screens.OpenSourceLicensesScreen
import me.selletra.librepods.presentation.screens.PurchaseScreen
import me.selletra.librepods.presentation.screens.ReleaseNotesScreen
import me.selletra.librepods.presentation.screens.RenameScreen
import me.selletra.librepods.presentation.screens.StemBudScreen
import me.selletra.librepods.presentation.screens.StemPressActionScreen
import me.selletra.librepods.presentation.screens.TransparencySettingsScreen
import me.selletra.librepods.presentation.screens.TroubleshootingScreen
import me.selletra.librepods.presentation.screens.UpdateHearingTestRoute
import me.selletra.librepods.presentation.screens.VersionScreen
import me.selletra.librepods.presentation.screens.onboarding.OnboardingScreen
import me.selletra.librepods.presentation.theme.DesignSystem
import me.selletra.librepods.presentation.theme.LocalDesignSystem
import me.selletra.librepods.presentation.viewmodel.AirPodsViewModel
import me.selletra.librepods.presentation.viewmodel.AppSettingsViewModel
import me.selletra.librepods.presentation.viewmodel.PurchaseViewModel

/**
 * The caller owns backStack and must seed it with at least one Screen. The two flags decide where
 * onboarding and release notes lead when they finish. The two callbacks let the caller record that
 * those flows are done.
 */
@Composable
fun AppNavGraph(
    showReleaseNotes: Boolean = false,
    updatesShown: () -> Unit = {},
    showOnboarding: Boolean = false,
    onboardingComplete: () -> Unit = {},
    backStack: SnapshotStateList<Screen>,
    airPodsViewModel: AirPodsViewModel
) {
    // Appends unconditionally, with no check against the current top, so tapping the same row
    // twice leaves two identical entries. Forward navigation here is push-only; popping happens in
    // onBack and in the onDone handlers below.
    val onNavigate: (Screen) -> Unit = { screen ->
        backStack.add(screen)
    }

    // A named local function, so screens that take a plain nav lambda can be handed
    // ::navigateToPurchase instead of a fresh lambda each time.
    fun navigateToPurchase() {
        onNavigate(Screen.Purchase)
    }

    // Read from the composition local on each recomposition. It only chooses which predictive back
    // animation is used below.
    val isMaterial = LocalDesignSystem.current == DesignSystem.Material

    // Supplies the SharedTransitionScope that is handed to NavDisplay as this, so the entries it
    // draws can share elements across a transition.
    SharedTransitionLayout {
        // NavDisplay observes the SnapshotStateList, so any add or remove made by the callbacks
        // below recomposes it and runs the forward or pop transition.
        NavDisplay(
            backStack = backStack,
            onBack = {
                if (backStack.size > 1) {
                    // The size check keeps the bottom entry in place, so a back gesture on the
                    // root screen never empties the stack. For example, [AirPodsSettings, Rename]
                    // becomes [AirPodsSettings], and a further back does nothing here.
                    backStack.removeAt(backStack.lastIndex)
                }
            },
            sharedTransitionScope = this,
            entryProvider = { screen ->
                when (screen) {
                    // Each branch wraps its screen in a NavEntry keyed by the Screen value itself.
                    // Entries pushed with different arguments are told apart by that value's
                    // equality.
                    Screen.Onboarding -> NavEntry(
                        key = screen,
                    ) {
                        // The next screen is pushed before onboarding is removed, so the stack is
                        // never empty in between. Traced: [Onboarding] becomes [Onboarding,
                        // ReleaseNotes], then [ReleaseNotes] when release notes are pending, or
                        // [AirPodsSettings] otherwise.
                        OnboardingScreen(
                            onOnboardingComplete = {
                                onboardingComplete()
                                onNavigate(if (showReleaseNotes) Screen.ReleaseNotes else Screen.AirPodsSettings)
                                backStack.remove(screen)
                            },
                        )
                    }
                    // The main device screen. Each callback pushes one destination. StemBud and
                    // CallControl carry the value the screen hands back, so the pushed entry knows
                    // which bud or action to show.
                    Screen.AirPodsSettings -> NavEntry(
                        key = screen,
                    ) {
                        // The route is composed either way; LoadingScreen is drawn over it until
                        // the service is ready. The same pattern repeats in most device screens
                        // below.
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        AirPodsSettingsRoute(
                            vm = airPodsViewModel,
                            onRename = { onNavigate(Screen.Rename) },
                            onHearingProtection = { onNavigate(Screen.HearingProtection) },
                            onHearingAid = { onNavigate(Screen.HearingAid) },
                            onStemBud = { bud -> onNavigate(Screen.StemBud(bud)) },
                            onPurchase = { onNavigate(Screen.Purchase) },
                            onAdaptiveStrength = { onNavigate(Screen.AdaptiveStrength) },
                            onEqualizer = { onNavigate(Screen.Equalizer) },
                            onHeadTracking = { onNavigate(Screen.HeadTracking) },
                            onAccessibility = { onNavigate(Screen.Accessibility) },
                            onVersionInfo = { onNavigate(Screen.VersionInfo) },
                            onTroubleshooting = { onNavigate(Screen.Troubleshooting) },
                            onCallControl = { action -> onNavigate(Screen.CallControl(action)) },
                            onCallCustom = { onNavigate(Screen.CallCustom) },
                            onMicrophoneSettings = { onNavigate(Screen.MicrophoneSettings) },
                            onAppSettings = { onNavigate(Screen.AppSettings) },
                        )
                    }
                    // Rename reads and writes through the shared AirPodsViewModel, so a new name
                    // shows up on the settings screen without passing data back through the stack.
                    Screen.Rename -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        RenameScreen(
                            vm = airPodsViewModel,
                        )
                    }
                    // Unlike the device screens, this entry does not wait on
                    // airPodsViewModel.isReady().
                    Screen.AppSettings -> NavEntry(
                        key = screen,
                    ) {
                        // viewModel() resolves against the current ViewModelStoreOwner, so the
                        // instance's lifetime follows that owner rather than this entry.
                        val appSettingsViewModel: AppSettingsViewModel = viewModel()
                        AppSettingsScreen(
                            vm = appSettingsViewModel,
                            nav = ::navigateToPurchase,
                            onTroubleshooting = { onNavigate(Screen.Troubleshooting) },
                            onOpenSourceLicenses = { onNavigate(Screen.OpenSourceLicenses) },
                            onReleaseNotes = {
                                onNavigate(
                                    Screen.ReleaseNotes,
                                )
                            },
                        )
                    }
                    // Has no view model or callbacks and does not depend on device readiness.
                    Screen.Troubleshooting -> NavEntry(
                        key = screen,
                    ) {
                        TroubleshootingScreen()
                    }
                    // The purchase callback lets this screen send the user to the Purchase entry,
                    // like the other screens that take nav = ::navigateToPurchase.
                    Screen.HeadTracking -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        HeadTrackingScreen(
                            vm = airPodsViewModel,
                            nav = ::navigateToPurchase,
                        )
                    }
                    // Transparency customization is only reachable through this screen, and it is
                    // pushed on top of it.
                    Screen.Accessibility -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        AccessibilitySettingsScreen(
                            vm = airPodsViewModel,
                            nav = ::navigateToPurchase,
                            onTransparencyCustomization = {
                                onNavigate(
                                    Screen.TransparencyCustomization,
                                )
                            },
                        )
                    }
                    // Shares the same AirPodsViewModel as Accessibility, so changes made here are
                    // seen by the parent screen when it is popped back to.
                    Screen.TransparencyCustomization -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        TransparencySettingsScreen(
                            vm = airPodsViewModel,
                        )
                    }
                    // Both destinations are pushed above HearingAid, so back from either returns
                    // here.
                    Screen.HearingAid -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        HearingAidScreen(
                            vm = airPodsViewModel,
                            onAdjustments = { onNavigate(Screen.HearingAidAdjustments) },
                            onTestHearingProfile = { onNavigate(Screen.UpdateHearingTest) },
                        )
                    }
                    // Reached only from HearingAid via onAdjustments.
                    Screen.HearingAidAdjustments -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        HearingAidAdjustmentsScreen(
                            vm = airPodsViewModel,
                        )
                    }
                    // Like the other feature screens with a nav callback, this can push Purchase
                    // on top of itself.
                    Screen.AdaptiveStrength -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        AdaptiveStrengthScreen(
                            vm = airPodsViewModel,
                            nav = ::navigateToPurchase,
                        )
                    }
                    // A static screen with no view model.
                    Screen.OpenSourceLicenses -> NavEntry(
                        key = screen,
                    ) { OpenSourceLicensesScreen() }
                    // This is one of the device-backed screens that renders without the isReady()
                    // loading check.
                    Screen.UpdateHearingTest -> NavEntry(
                        key = screen,
                    ) {
                        UpdateHearingTestRoute(
                            vm = airPodsViewModel,
                        )
                    }
                    // Shows data from the shared view model, with a loading screen drawn over it
                    // while it is not ready.
                    Screen.VersionInfo -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        VersionScreen(
                            vm = airPodsViewModel,
                        )
                    }
                    // Like the other gated feature screens, it receives ::navigateToPurchase.
                    Screen.HearingProtection -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        HearingProtectionScreen(
                            vm = airPodsViewModel,
                            nav = ::navigateToPurchase,
                        )
                    }
                    // Several screens can push this entry through navigateToPurchase, so it may
                    // sit above any of them.
                    Screen.Purchase -> NavEntry(
                        key = screen,
                    ) {
                        val purchaseViewModel: PurchaseViewModel = viewModel()
                        // PurchaseScreen receives the stack itself rather than a callback, so it
                        // can push or pop entries directly.
                        PurchaseScreen(
                            vm = purchaseViewModel,
                            backStack = backStack,
                        )
                    }
                    // EqualizerRoute reads from the same shared AirPodsViewModel as the main
                    // screen.
                    Screen.Equalizer -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        EqualizerRoute(
                            vm = airPodsViewModel,
                        )
                    }
                    is Screen.StemBud -> NavEntry(
                        key = screen,
                    ) {
                        // screen.bud comes from the StemBud value pushed by the main screen's
                        // onStemBud callback.
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        // onPick pushes a StemPress that carries this entry's bud plus the chosen
                        // type. For example, picking a type on StemBud(bud) gives the stack [...,
                        // StemBud(bud), StemPress(bud, type)].
                        StemBudScreen(
                            vm = airPodsViewModel,
                            which = screen.bud,
                            onPick = { type -> onNavigate(Screen.StemPress(screen.bud, type)) },
                        )
                    }
                    is Screen.StemPress -> NavEntry(
                        key = screen,
                    ) {
                        // Both bud and type are read from the pushed StemPress value, so each pick
                        // opens an entry bound to that pair.
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        StemPressActionScreen(
                            vm = airPodsViewModel,
                            which = screen.bud,
                            type = screen.type,
                            nav = ::navigateToPurchase,
                        )
                    }
                    is Screen.CallControl -> NavEntry(
                        key = screen,
                    ) {
                        // The action shown comes from the CallControl value pushed by
                        // AirPodsSettings.
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        // The toggle does not navigate. It writes the CALL_MANAGEMENT_CONFIG
                        // control command through the view model, sending one two-byte value when
                        // enabled and a different one when disabled.
                        CallControlScreen(
                            vm = airPodsViewModel,
                            action = screen.action,
                            onToggle = { enabled ->
                                airPodsViewModel.setControlCommandValue(
                                    AACPManager.Companion.ControlCommandIdentifiers.CALL_MANAGEMENT_CONFIG,
                                    if (enabled) byteArrayOf(0, 2) else byteArrayOf(0, 3),
                                )
                            },
                        )
                    }
                    // Unlike StemBud, the bud is not fixed by the pushed Screen. CallCustomScreen
                    // returns both bud and type through onPick.
                    Screen.CallCustom -> NavEntry(
                        key = screen,
                    ) {
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        // Pushes a CallStemPress carrying the bud and type chosen on this screen.
                        CallCustomScreen(
                            vm = airPodsViewModel,
                            onPick = { bud, type -> onNavigate(Screen.CallStemPress(bud, type)) },
                        )
                    }
                    is Screen.CallStemPress -> NavEntry(
                        key = screen,
                    ) {
                        // Reads bud and type from the CallStemPress value pushed by CallCustom.
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        CallStemPressActionScreen(
                            vm = airPodsViewModel,
                            which = screen.bud,
                            type = screen.type,
                        )
                    }
                    is Screen.MicrophoneSettings -> NavEntry(
                        key = screen,
                    ) {
                        // Shown with the same readiness gate as the other device screens.
                        if (!airPodsViewModel.isReady()) LoadingScreen()
                        MicrophoneSettingsRoute(
                            vm = airPodsViewModel,
                        )
                    }
                    is Screen.ReleaseNotes -> NavEntry(
                        key = screen,
                    ) {
                        // ReleaseNotes is reached two ways: at startup (after onboarding or on its
                        // own) when showReleaseNotes is true, or from AppSettings. onDone tells
                        // these apart only by that flag.
                        ReleaseNotesScreen(
                            updates = updates,
                            onDone = {
                                if (showReleaseNotes) {
                                    // In the startup flow the settings screen is pushed before
                                    // this entry is removed, so the stack never empties. For
                                    // example, [ReleaseNotes] becomes [ReleaseNotes,
                                    // AirPodsSettings] and then [AirPodsSettings].
                                    onNavigate(Screen.AirPodsSettings)
                                    backStack.remove(screen)
                                    // Runs after the stack change so the caller can record that
                                    // the notes were seen.
                                    updatesShown()
                                } else {
                                    // Opened from AppSettings, so this pops the top entry and
                                    // returns to the settings screen, like a back press.
                                    backStack.removeAt(backStack.lastIndex)
                                }
                            },
                        )
                    }
                }
            },
            transitionSpec = {
                slideInHorizontally(initialOffsetX = { it }) togetherWith
                        slideOutHorizontally(targetOffsetX = { -it / 4 })
            },
            popTransitionSpec = {
                slideInHorizontally(initialOffsetX = { -it / 4 }) togetherWith
                        slideOutHorizontally(targetOffsetX = { it })
            },
            predictivePopTransitionSpec = { swipeEdge ->
                if (isMaterial) {
                    // Edge 0 is a back swipe starting from the left edge
                    val fromLeftEdge = swipeEdge == 0
                    ((fadeIn(animationSpec = tween(250), initialAlpha = 0.0f) +
                            slideInHorizontally(animationSpec = tween(250), initialOffsetX = { if (fromLeftEdge) -it / 6 else it / 6 })) togetherWith
                            (fadeOut(animationSpec = tween(250), targetAlpha = 0.75f) +
                                    scaleOut(animationSpec = tween(250), targetScale = 0.85f) +
                                    slideOutHorizontally(animationSpec = tween(250), targetOffsetX = { if (fromLeftEdge) it / 8 else -it / 8 })))
                } else {
                    // On the non-Material design system, a predictive back uses the same geometry
                    // as popTransitionSpec. With a width of 1080, the revealed screen starts at
                    // -270 and the leaving one slides to +1080. In the Material branch above, the
                    // revealed screen starts at -180 and the leaving one moves 135 for a left-edge
                    // swipe.
                    slideInHorizontally(
                        initialOffsetX = { -it / 4 },
                    ) togetherWith slideOutHorizontally(
                        targetOffsetX = { it },
                    )
                }
            },
        )
    }
}
