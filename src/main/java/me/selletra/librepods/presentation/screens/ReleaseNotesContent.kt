/*
 * Gets the update entries from getUpdates and passes them to ReleaseNotesScreen with an empty
 * dismiss lambda.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.runtime.Composable

import me.selletra.librepods.data.updates.getUpdates

@Composable
fun ReleaseNotesContent() {
    val updates = getUpdates()

    ReleaseNotesScreen(
        updates = updates,
        onDone = { },
    )
}
