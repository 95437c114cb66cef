/*
 * The release notes shown once after an update and from the app settings, newest first.
 */
package me.selletra.librepods.data.updates

import me.selletra.librepods.BuildConfig

data class Update(val version: String, val notes: List<String>)

val updates = listOf(
    Update(
        BuildConfig.VERSION_NAME,
        listOf(
            "Settings screens for noise control, hearing aid, equalizer and stem presses",
            "Battery levels in the notification and the popup windows",
        ),
    ),
)

@JvmName("allUpdates")
fun getUpdates(): List<Update> = updates
