/*
 * Emits a fixed sequence of styled list rows describing device features, each headline and
 * supporting text read from string resources. Every row passes enabled = false and vertical
 * orientation. A hearing-aid row is appended only when XposedState.isAvailable() returns true.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import me.selletra.librepods.R
import me.selletra.librepods.presentation.components.ListItemOrientation
import me.selletra.librepods.presentation.components.StyledListItem
import me.selletra.librepods.presentation.components.StyledListScope
import me.selletra.librepods.utils.XposedState

@Composable
fun StyledListScope.DeviceFeatureItems() {
    StyledListItem(
        headline = stringResource(R.string.ear_detection),
        supporting = stringResource(R.string.ear_detection_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    StyledListItem(
        headline = stringResource(R.string.battery),
        supporting = stringResource(R.string.battery_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    StyledListItem(
        headline = stringResource(R.string.noise_control),
        supporting = stringResource(R.string.noise_control_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    // This check runs each time the composable executes, so the row follows whatever the call
    // returns at that moment.
    if (XposedState.isAvailable()) {
        // The headline joins two resources as "<hearing_aid> (<requires_xposed>)"; for the
        // supporting text, substringBefore returns the whole description when it has no blank-line
        // break, and "A\n\nB\n\nC" yields "A".
        StyledListItem(
            headline = "${stringResource(R.string.hearing_aid)} (${stringResource(R.string.requires_xposed)})",
            // Only the first paragraph of the description is shown here
            supporting = stringResource(R.string.hearing_aid_description).substringBefore("\n\n"),
            enabled = false,
            orientation = ListItemOrientation.Vertical,
        )
    }
}
