/*
 * Emits seven styled list rows in fixed order listing advanced features, with every headline and
 * supporting text read from a string resource. Each row passes enabled = false and vertical
 * orientation. No row here depends on a condition, so the list always has exactly seven entries.
 */
package me.selletra.librepods.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import me.selletra.librepods.R
import me.selletra.librepods.presentation.components.ListItemOrientation
import me.selletra.librepods.presentation.components.StyledListItem
import me.selletra.librepods.presentation.components.StyledListScope

@Composable
fun StyledListScope.AdvancedFeatureItems() {
    // Rows appear in call order, so moving these calls reorders the list on screen.
    StyledListItem(
        headline = stringResource(R.string.conversational_awareness),
        supporting = stringResource(R.string.conversational_awareness_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    StyledListItem(
        headline = stringResource(R.string.digital_assistant_on_long_press),
        supporting = stringResource(R.string.digital_assistant_on_long_press_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    // The supporting text uses the head_gestures_details key rather than a ..._description key
    // like the neighbouring rows, so a search by naming pattern will miss it.
    StyledListItem(
        headline = stringResource(R.string.head_gestures),
        supporting = stringResource(R.string.head_gestures_details),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    StyledListItem(
        headline = stringResource(R.string.advanced_device_settings),
        supporting = stringResource(R.string.advanced_device_settings_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    StyledListItem(
        headline = stringResource(R.string.automatic_connection),
        supporting = stringResource(R.string.automatic_connection_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    StyledListItem(
        headline = stringResource(R.string.customizations),
        supporting = stringResource(R.string.customizations_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
    // The supporting key is support_development_description, which does not match the headline key
    // support_the_development, so renaming one resource leaves the other untouched.
    StyledListItem(
        headline = stringResource(R.string.support_the_development),
        supporting = stringResource(R.string.support_development_description),
        enabled = false,
        orientation = ListItemOrientation.Vertical,
    )
}
