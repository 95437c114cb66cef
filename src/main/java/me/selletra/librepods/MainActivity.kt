/*
 * The launcher activity. It starts AirPodsService and shows AppNavGraph, beginning with
 * onboarding on the first start and with the release notes once after each new version; both are
 * recorded as done in the "settings" preferences.
 */
package me.selletra.librepods

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import me.selletra.librepods.presentation.navigation.AppNavGraph
import me.selletra.librepods.presentation.navigation.Screen
import me.selletra.librepods.presentation.theme.LibrePodsTheme
import me.selletra.librepods.presentation.viewmodel.AirPodsViewModel
import me.selletra.librepods.services.AirPodsService

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startService(Intent(this, AirPodsService::class.java))
        val settings = getSharedPreferences("settings", MODE_PRIVATE)
        val showOnboarding = !settings.getBoolean("onboarding_done", false)
        // Cleared once the startup notes are seen, so notes opened later from app settings go back.
        var showReleaseNotes by mutableStateOf(settings.getString("release_notes_seen", null) != BuildConfig.VERSION_NAME)
        val backStack = mutableStateListOf<Screen>(
            when {
                showOnboarding -> Screen.Onboarding
                showReleaseNotes -> Screen.ReleaseNotes
                else -> Screen.AirPodsSettings
            },
        )
        val airPodsViewModel = ViewModelProvider.create(this)[AirPodsViewModel::class]
        setContent {
            LibrePodsTheme {
                AppNavGraph(
                    showReleaseNotes = showReleaseNotes,
                    updatesShown = {
                        settings.edit().putString("release_notes_seen", BuildConfig.VERSION_NAME).apply()
                        showReleaseNotes = false
                    },
                    showOnboarding = showOnboarding,
                    onboardingComplete = { settings.edit().putBoolean("onboarding_done", true).apply() },
                    backStack = backStack,
                    airPodsViewModel = airPodsViewModel,
                )
            }
        }
    }
}
