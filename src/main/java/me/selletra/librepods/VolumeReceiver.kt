/*
 * Keeps a Compose int state in step with the music stream volume, refreshing it on each
 * volume-changed broadcast.
 */
package me.selletra.librepods

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import androidx.compose.runtime.MutableIntState

class VolumeReceiver(
    private val audioManager: AudioManager,
    private val currentVolume: MutableIntState
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
            // The volume is read from AudioManager rather than the intent, so a change on any
            // stream triggers a fresh read of music volume.
            val newVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (newVolume != currentVolume.intValue) {
                currentVolume.intValue = newVolume
                Log.d("QSActivity", "Volume Receiver updated volume to: ${currentVolume.intValue}")
            }
        }
    }
}
