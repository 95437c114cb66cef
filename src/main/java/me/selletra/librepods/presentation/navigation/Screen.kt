/*
 * The destinations that AppNavGraph draws. Values with arguments are data classes, so two entries
 * pushed with the same arguments compare equal.
 */
package me.selletra.librepods.presentation.navigation

sealed interface Screen {
    data object Onboarding : Screen
    data object AirPodsSettings : Screen
    data object Rename : Screen
    data object AppSettings : Screen
    data object Troubleshooting : Screen
    data object HeadTracking : Screen
    data object Accessibility : Screen
    data object TransparencyCustomization : Screen
    data object HearingAid : Screen
    data object HearingAidAdjustments : Screen
    data object AdaptiveStrength : Screen
    data object OpenSourceLicenses : Screen
    data object UpdateHearingTest : Screen
    data object VersionInfo : Screen
    data object HearingProtection : Screen
    data object Purchase : Screen
    data object Equalizer : Screen
    data object CallCustom : Screen
    data object MicrophoneSettings : Screen
    data object ReleaseNotes : Screen

    /** [bud] is 0 for the left bud and 1 for the right one. */
    data class StemBud(val bud: Int) : Screen

    /** [type] is the press count, 4 standing for press and hold. */
    data class StemPress(val bud: Int, val type: Int) : Screen

    /** [action] is the call action whose press is chosen, 0 to answer and 1 to mute or hang up. */
    data class CallControl(val action: Int) : Screen

    data class CallStemPress(val bud: Int, val type: Int) : Screen
}

internal fun navigateToPurchase(navigate: (Screen) -> Unit) {
    navigate(Screen.Purchase)
}
