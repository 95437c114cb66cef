/*
 * The app's own screens: its settings, troubleshooting logs, licences, release notes and the
 * purchase screen. Settings go through AppSettingsViewModel and its *Setter callbacks. Collected
 * logs are text files under the app's files/logs folder.
 */
package me.selletra.librepods.presentation.screens

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import me.selletra.librepods.BuildConfig
import me.selletra.librepods.R
import me.selletra.librepods.data.updates.Update
import me.selletra.librepods.presentation.components.ListItemOrientation
import me.selletra.librepods.presentation.components.StyledList
import me.selletra.librepods.presentation.components.StyledListItem
import me.selletra.librepods.presentation.components.StyledScaffold
import me.selletra.librepods.presentation.components.StyledToggle
import me.selletra.librepods.presentation.navigation.Screen
import me.selletra.librepods.presentation.viewmodel.AppSettingsViewModel
import me.selletra.librepods.presentation.viewmodel.PurchaseViewModel
import java.io.File

/**
 * nav is only used by the unlock button, to open the purchase screen.
 */
@Composable
fun AppSettingsScreen(
    vm: AppSettingsViewModel,
    nav: () -> Unit,
    onTroubleshooting: () -> Unit,
    onOpenSourceLicenses: () -> Unit,
    onReleaseNotes: () -> Unit,
) {
    val purchased = isPurchased()
    val scope = rememberCoroutineScope()
    // Read once; the slider below updates this local copy at once and saves through the view model
    // in a coroutine.
    val awarenessVolume = remember { mutableStateOf(vm.conversationalAwarenessVolume()) }
    // Title, description, preference key, setter and whether it is an advanced feature.
    val toggles = listOf(
        listOf(R.string.show_bottom_sheet_popup, R.string.show_bottom_sheet_popup_description, "show_bottom_sheet_popup", ShowBottomSheetPopupSetter(vm), false),
        listOf(R.string.show_island_popup, R.string.show_island_popup_description, "show_island_popup", ShowIslandPopupSetter(vm), false),
        listOf(R.string.show_phone_battery_in_widget, R.string.show_phone_battery_in_widget_description, "show_phone_battery_in_widget", ShowPhoneBatteryInWidgetSetter(vm), false),
        listOf(R.string.conversational_awareness_pause_music, R.string.conversational_awareness_pause_music_description, "conversational_awareness_pause_music", ConversationalAwarenessPauseMusicEnabledSetter(vm), true),
        listOf(R.string.relative_conversational_awareness_volume, R.string.relative_conversational_awareness_volume_description, "relative_conversational_awareness_volume", RelativeConversationalAwarenessVolumeEnabledSetter(vm), true),
        listOf(R.string.disconnect_when_not_wearing, R.string.disconnect_when_not_wearing_description, "disconnect_when_not_wearing", DisconnectWhenNotWearingSetter(vm), false),
        listOf(R.string.takeover_disconnected, R.string.takeover_disconnected_desc, "takeover_disconnected", TakeoverWhenDisconnectedSetter(vm), true),
        listOf(R.string.takeover_idle, R.string.takeover_idle_desc, "takeover_idle", TakeoverWhenIdleSetter(vm), true),
        listOf(R.string.takeover_music, R.string.takeover_music_desc, "takeover_music", TakeoverWhenMusicSetter(vm), true),
        listOf(R.string.takeover_call, R.string.takeover_call_desc, "takeover_call", TakeoverWhenCallSetter(vm), true),
        listOf(R.string.takeover_ringing_call, R.string.takeover_ringing_call_desc, "takeover_ringing_call", TakeoverWhenRingingCallSetter(vm), true),
        listOf(R.string.takeover_media_start, R.string.takeover_media_start_desc, "takeover_media_start", TakeoverWhenMediaStartSetter(vm), true),
        listOf(R.string.use_alternate_head_tracking_packets, R.string.use_alternate_head_tracking_packets_description, "use_alternate_head_tracking_packets", UseAlternateHeadTrackingPacketsSetter(vm), true),
    )
    StyledScaffold(title = stringResource(R.string.app_settings)) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            StyledList(label = stringResource(R.string.general_settings_header)) {
                // Each row is a List<Any> taken apart by position through List's component1 to
                // component5, which only go up to five, so every row must keep exactly this order
                // of title, description, key, setter and advanced flag for the unchecked casts
                // below; a row with advanced false is always enabled, one with true only once
                // purchased.
                toggles.forEach { (title, description, key, setter, advanced) ->
                    @Suppress("UNCHECKED_CAST")
                    StyledToggle(
                        title = stringResource(title as Int),
                        subtitle = stringResource(description as Int),
                        checked = vm.isEnabled(key as String),
                        enabled = !(advanced as Boolean) || purchased,
                        onCheckedChange = setter as (Boolean) -> Unit,
                    )
                }
                // The slider works in whole numbers while the setting is a float, so a stored 37.5
                // shows as 37.
                StyledSlider(stringResource(R.string.conversational_awareness_volume), awarenessVolume.value.toInt(), purchased) {
                    awarenessVolume.value = it.toFloat()
                    // Launched in the composition's scope, so a save still running is cancelled if
                    // the screen leaves the composition.
                    scope.launch { setConversationalAwarenessVolume(vm, it.toFloat()) }
                }
            }
            // Takes the same nav as the settings screen and disappears once purchased.
            UnlockButton(nav, unlockAdvancedFeaturesButtonLabel)
            StyledList(label = stringResource(R.string.about)) {
                StyledListItem(name = stringResource(R.string.troubleshooting), onClick = onTroubleshooting)
                StyledListItem(name = stringResource(R.string.open_source_licenses), onClick = onOpenSourceLicenses)
                StyledListItem(name = stringResource(R.string.what_s_new), onClick = onReleaseNotes)
                // This row has no click action and only shows the build's version name.
                StyledListItem(name = stringResource(R.string.version), description = BuildConfig.VERSION_NAME)
            }
        }
    }
}

@Composable
fun TroubleshootingScreen() {
    val context = LocalContext.current
    // The logs folder under the app's private files directory; it may not exist until the first
    // collection.
    val folder = remember { File(context.filesDir, "logs") }
    // listFiles returns null while the folder is missing, which becomes an empty list; names carry
    // millisecond timestamps, so while those have the same number of digits, name order is oldest
    // first.
    val logs = remember { mutableStateOf(folder.listFiles()?.sortedBy { it.name }.orEmpty()) }
    val deleting = remember { mutableStateOf<File?>(null) }
    val deletingAll = remember { mutableStateOf(false) }
    // The list does not watch the folder, so every write or delete below must call this to show
    // the change.
    fun refresh() {
        logs.value = folder.listFiles()?.sortedBy { it.name }.orEmpty()
    }
    StyledScaffold(title = stringResource(R.string.troubleshooting)) {
        Text(stringResource(R.string.troubleshooting_description), Modifier.padding(16.dp))
        // logcat -d dumps the current log and exits; if it fails the text is empty but a file is
        // still written with the header line of version name, version code, manufacturer, model
        // and SDK level, after mkdirs creates the folder if needed.
        Button(
            onClick = {
                val logcat = runCatching { ProcessBuilder("logcat", "-d").start().inputStream.bufferedReader().readText() }.getOrDefault("")
                folder.mkdirs()
                File(folder, "log_${System.currentTimeMillis()}.txt")
                    .writeText("${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}) ${Build.MANUFACTURER} ${Build.MODEL} ${Build.VERSION.SDK_INT}\n$logcat")
                refresh()
            },
            modifier = Modifier.padding(16.dp),
            content = TroubleshootingScreenLabels.collectLogsLabel,
        )
        StyledList(label = stringResource(R.string.saved_logs)) {
            // Only the placeholder row is drawn when there are no logs, since the loop below then
            // draws nothing.
            if (logs.value.isEmpty()) StyledListItem(name = stringResource(R.string.no_logs_found))
            logs.value.forEach { log ->
                StyledListItem(
                    name = log.name,
                    trailingContent = { IconButton(onClick = { deleting.value = log }, content = TroubleshootingScreenLabels.deleteIcon) },
                )
            }
        }
        // Delete all is offered only while there is at least one log.
        if (logs.value.isNotEmpty()) TextButton(onClick = { deletingAll.value = true }, content = TroubleshootingScreenLabels.deleteAllLabel)
    }
    // The dialog shows while a file is chosen; confirming deletes it, clears the choice and
    // reloads the list, and dismissing only clears the choice.
    deleting.value?.let { log ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = TroubleshootingScreenLabels.deleteLogFileTitle,
            text = TroubleshootingScreenLabels.deleteLogFileConfirmation,
            confirmButton = { TextButton(onClick = { log.delete(); deleting.value = null; refresh() }, content = TroubleshootingScreenLabels.deleteConfirmLabel) },
            dismissButton = { TextButton(onClick = { deleting.value = null }, content = TroubleshootingScreenLabels.cancelDeleteLabel) },
        )
    }
    // Confirming deletes the folder itself along with its files; refresh then sees no folder and
    // shows an empty list, and the next collection recreates it.
    if (deletingAll.value) {
        AlertDialog(
            onDismissRequest = { deletingAll.value = false },
            title = TroubleshootingScreenLabels.deleteAllLogsTitle,
            text = { Text(stringResource(R.string.troubleshooting_delete_all_logs_confirmation)) },
            confirmButton = { TextButton(onClick = { folder.deleteRecursively(); deletingAll.value = false; refresh() }, content = TroubleshootingScreenLabels.deleteAllConfirmLabel) },
            dismissButton = { TextButton(onClick = { deletingAll.value = false }, content = TroubleshootingScreenLabels.cancelDeleteAllLabel) },
        )
    }
}

// The libraries this app is built with and their licences.
private val licenses = listOf(
    "Kotlin" to "Apache License 2.0",
    "kotlinx.coroutines" to "Apache License 2.0",
    "Jetpack Compose" to "Apache License 2.0",
    "AndroidX Lifecycle" to "Apache License 2.0",
    "AndroidX Navigation 3" to "Apache License 2.0",
    "Backdrop" to "Apache License 2.0",
)

/**
 * One row per library with its licence as the description.
 */
@Composable
fun OpenSourceLicensesScreen() {
    StyledScaffold(title = stringResource(R.string.open_source_licenses)) {
        StyledList {
            licenses.forEach { (name, license) -> StyledListItem(name = name, description = license) }
        }
    }
}

/**
 * Each update becomes one row with its notes joined by line breaks; onDone is the caller's, so
 * what Proceed does depends on the caller.
 */
@Composable
fun ReleaseNotesScreen(updates: List<Update>, onDone: () -> Unit) {
    StyledScaffold(title = stringResource(R.string.what_s_new)) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            StyledList {
                updates.forEach { StyledListItem(name = it.version, description = it.notes.joinToString("\n"), orientation = ListItemOrientation.Vertical) }
            }
            Button(onClick = onDone, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.proceed)) }
        }
    }
}

// A successful purchase returns to the screen that asked for it.
@Composable
fun PurchaseScreen(vm: PurchaseViewModel, backStack: SnapshotStateList<Screen>) {
    // Lists the free features and then the advanced ones that the purchase unlocks.
    StyledScaffold(title = stringResource(R.string.unlock_advanced_features)) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            StyledList(label = stringResource(R.string.free_features)) { DeviceFeatureItems() }
            StyledList(label = stringResource(R.string.advanced_features)) { AdvancedFeatureItems() }
            // The screen is popped only if isPurchased is already true right after purchase()
            // returns and another entry lies beneath it, so the back stack is never emptied; once
            // purchased the button stays disabled.
            Button(
                onClick = {
                    vm.purchase()
                    if (vm.isPurchased && backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                },
                enabled = !vm.isPurchased,
                modifier = Modifier.padding(16.dp),
            ) { Text(stringResource(R.string.buy_price)) }
            // Restoring only calls the view model; this screen does not navigate away afterwards.
            TextButton(onClick = vm::restorePurchases) { RestorePurchasesLabel() }
        }
    }
}
