/*
 * The onboarding pages after the welcome page. Each hands its one decision back to
 * OnboardingScreen, which moves the carousel.
 */
package me.selletra.librepods.presentation.screens.onboarding

import android.Manifest
import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.selletra.librepods.R

// OnboardingScreen shows each page's title above it.
@Composable
private fun OnboardingPage(content: @Composable () -> Unit) {
    // Pages scroll, so long text and buttons stay reachable on small screens.
    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        content()
    }
}

@Composable
fun PrivacyPolicyPage(onAccept: () -> Unit) = OnboardingPage {
    Text(stringResource(R.string.privacy_policy_overview))
    Text(stringResource(R.string.privacy_policy_overview_no_collection))
    Text(stringResource(R.string.privacy_policy_overview_on_device))
    Button(onClick = onAccept) { Text(stringResource(R.string.i_agree)) }
}

@Composable
fun NotSupportedPage(onContinue: () -> Unit) = OnboardingPage {
    Text(stringResource(R.string.read_compatibility_requirements))
    Button(onClick = onContinue) { Text(stringResource(R.string.bypass_compatibility_check)) }
}

// Back returns through onPermissionsGranted, which moves the carousel back and undoes the bypass.
@Composable
fun PermissionsPage(onPermissionsGranted: () -> Unit, onFinish: () -> Unit) = OnboardingPage {
    // A context that is not an Activity leaves this null, and the grant button then does nothing.
    val activity = LocalContext.current as? Activity
    Text(stringResource(R.string.permission_bluetooth_description))
    Text(stringResource(R.string.permission_notifications_description))
    Text(stringResource(R.string.permission_overlay_description))
    Button(onClick = {
        activity?.requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS), 0)
    }) { Text(stringResource(R.string.grant_all)) }
    // Proceeding does not check whether the permissions were granted.
    Button(onClick = onFinish) { Text(stringResource(R.string.proceed)) }
    // Back goes through onPermissionsGranted, not a separate back callback.
    TextButton(onClick = onPermissionsGranted) { Text(stringResource(R.string.back)) }
}
