/*
 * The app's own settings, kept in the "settings" preferences that the service and onboarding read
 * too. Each value is also held as state, so a screen showing it follows each change.
 */
package me.selletra.librepods.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import me.selletra.librepods.widgets.BatteryWidget

class AppSettingsViewModel(private val application: Application) : ViewModel() {
    private val preferences = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val flags = mutableStateMapOf<String, Boolean>()

    fun isEnabled(key: String): Boolean = flags[key] ?: preferences.getBoolean(key, key.startsWith("show_"))

    private fun set(key: String, enabled: Boolean) {
        preferences.edit().putBoolean(key, enabled).apply()
        flags[key] = enabled
    }

    fun setShowBottomSheetPopup(enabled: Boolean) = set("show_bottom_sheet_popup", enabled)
    fun setShowIslandPopup(enabled: Boolean) = set("show_island_popup", enabled)
    // The battery widget shows the phone's level only while this is on.
    fun setShowPhoneBatteryInWidget(enabled: Boolean) = set("show_phone_battery_in_widget", enabled).also { BatteryWidget.update(application) }
    fun setConversationalAwarenessPauseMusicEnabled(enabled: Boolean) = set("conversational_awareness_pause_music", enabled)
    fun setRelativeConversationalAwarenessVolumeEnabled(enabled: Boolean) = set("relative_conversational_awareness_volume", enabled)
    fun setDisconnectWhenNotWearing(enabled: Boolean) = set("disconnect_when_not_wearing", enabled)
    fun setTakeoverWhenDisconnected(enabled: Boolean) = set("takeover_disconnected", enabled)
    fun setTakeoverWhenIdle(enabled: Boolean) = set("takeover_idle", enabled)
    fun setTakeoverWhenMusic(enabled: Boolean) = set("takeover_music", enabled)
    fun setTakeoverWhenCall(enabled: Boolean) = set("takeover_call", enabled)
    fun setTakeoverWhenRingingCall(enabled: Boolean) = set("takeover_ringing_call", enabled)
    fun setTakeoverWhenMediaStart(enabled: Boolean) = set("takeover_media_start", enabled)
    fun setUseAlternateHeadTrackingPackets(enabled: Boolean) = set("use_alternate_head_tracking_packets", enabled)

    // Percent of the media volume kept while a conversation is detected.
    fun conversationalAwarenessVolume(): Float = preferences.getFloat("conversational_awareness_volume", 43f)

    suspend fun setConversationalAwarenessVolume(value: Float) {
        preferences.edit().putFloat("conversational_awareness_volume", value).apply()
    }
}
