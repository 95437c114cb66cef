/*
 * Runs a four-page onboarding flow in a carousel that the user cannot swipe: a welcome page, the
 * privacy policy, a "not supported" notice and the permissions page. Whether the device counts as
 * supported comes from the "settings" preferences or from XposedState.bluetoothScopeEnabled, and
 * that decides the route. Supported devices jump from the privacy policy straight to permissions
 * and come back the same way, so they never see page 2. Every page change is an animated scroll
 * launched in one shared coroutine scope, started either by a page callback or by the system back
 * gesture. Finishing is left to PermissionsPage, which gets onOnboardingComplete as its onFinish.
 */
package me.selletra.librepods.presentation.screens.onboarding

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import me.selletra.librepods.R
import me.selletra.librepods.presentation.theme.LibrePodsTheme
import me.selletra.librepods.utils.XposedState
import me.selletra.librepods.utils.bypassDeviceCheck
import me.selletra.librepods.utils.isSupported
import me.selletra.librepods.utils.removeDeviceCheckBypass

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun OnboardingScreen(
    onOnboardingComplete: () -> Unit,
) {
    // The item count of 4 must match the size of texts and the branches of the when below, because
    // both are indexed by page.
    val carouselState = rememberCarouselState { 4 }
    val context = LocalContext.current
    // The "settings" preferences are passed to isSupported here and, further down, to
    // bypassDeviceCheck and removeDeviceCheckBypass.
    val sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    // Either source is enough to count as supported. This flag is read again on every
    // recomposition.
    val isSupported = isSupported(sharedPreferences) || XposedState.bluetoothScopeEnabled
    // The Column below fills the whole window, including the area under the system bars, so these
    // inset heights become spacers at its top and bottom.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    // Titles indexed by page number. Page 0 holds null, so the welcome page shows no title and
    // draws its own heading instead.
    val texts = listOf(
        null,
        stringResource(R.string.privacy_policy),
        stringResource(R.string.not_supported),
        stringResource(R.string.permissions)
    )

    val scope = rememberCoroutineScope()

    // Keyed on isSupported so the back lambda is rebuilt when support changes and does not use an
    // old value.
    val handleBackAction = remember(scope, carouselState, isSupported) {
        {
            scope.launch {
                // On page 0 there is nothing behind, so back does nothing and the screen stays
                // open.
                if (carouselState.canScrollBackward) {
                    // Supported devices never visit the "not supported" page, so skip it when going back
                    val targetItem = if (isSupported && carouselState.currentItem == 3) {
                        1
                    } else {
                        carouselState.currentItem - 1
                    }
                    carouselState.animateScrollToItem(targetItem)
                }
            }
            // scope.launch returns a Job, so this explicit Unit gives the lambda the () -> Unit
            // type that BackHandler expects.
            Unit
        }
    }

    // Because back only steps through the carousel, the system back gesture never leaves
    // onboarding.
    BackHandler(
        onBack = handleBackAction
    )

    LibrePodsTheme(
        expressive = true,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(statusBarPadding))

            // User scrolling is off, so the branching route between pages cannot be skipped by
            // swiping; only the callbacks below move it.
            HorizontalUncontainedCarousel(
                state = carouselState,
                itemWidth = LocalWindowInfo.current.containerDpSize.width - 24.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(12.dp),
                userScrollEnabled = false,
            ) { page ->
                val shape = rememberMaskShape(RoundedCornerShape(52.dp))
                // The same 52dp rounded rectangle is used as the clip and, through
                // rememberMaskShape, as the surface shape.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(52.dp)),
                    shape = shape
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The title is shown only for pages whose entry in texts is not null, that
                        // is pages 1 to 3.
                        texts[page]?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.primary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.displayMedium
                            )
                        }
                        when (page) {
                            // The welcome page centres its text block and forward button inside
                            // the full page area.
                            0 -> {
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    Column(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = stringResource(R.string.onboarding_welcome_to),
                                            color = MaterialTheme.colorScheme.primary,
                                            textAlign = TextAlign.Center,
                                            style = MaterialTheme.typography.displayLarge
                                        )
                                        Text(
                                            text = stringResource(R.string.app_name),
                                            color = MaterialTheme.colorScheme.tertiary,
                                            textAlign = TextAlign.Center,
                                            style = MaterialTheme.typography.displayLargeEmphasized
                                        )
                                        Spacer(Modifier.height(8.dp))
                                        Text(
                                            text = stringResource(R.string.app_description),
                                            color = MaterialTheme.colorScheme.primary,
                                            textAlign = TextAlign.Center,
                                            style = MaterialTheme.typography.bodyMediumEmphasized
                                        )
                                        Spacer(Modifier.height(64.dp))
                                        // The only way off the welcome page: it always goes to the
                                        // privacy policy (item 1), whether or not the device is
                                        // supported.
                                        FilledTonalIconButton(
                                            onClick = remember(scope, carouselState) {
                                                {
                                                    scope.launch {
                                                        carouselState.animateScrollToItem(1)
                                                    }
                                                    // Forces a Unit result because scope.launch returns
                                                    // a Job.
                                                    Unit
                                                }
                                            },
                                            modifier = Modifier
                                                .minimumInteractiveComponentSize()
                                                .size(
                                                    IconButtonDefaults.largeContainerSize(
                                                        IconButtonDefaults.IconButtonWidthOption.Wide
                                                    )
                                                ),
                                            shape = IconButtonDefaults.largeRoundShape
                                        ) {
                                            // contentDescription is null, so screen readers get no
                                            // label for this icon.
                                            Icon(
                                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                }
                            }
                            // Accepting the policy is where the route splits, based on the
                            // isSupported value this lambda holds.
                            1 -> PrivacyPolicyPage(
                                onAccept = remember(scope, isSupported, carouselState) {
                                    {
                                        scope.launch {
                                            // Unsupported devices must pass the "not supported" page first
                                            if (isSupported) {
                                                // A supported device goes straight to permissions.
                                                carouselState.animateScrollToItem(3)
                                            } else {
                                                carouselState.animateScrollToItem(2)
                                            }
                                        }
                                        Unit
                                    }
                                }
                            )
                            // Page 2 is reached only by unsupported devices coming forward from
                            // page 1.
                            2 -> NotSupportedPage(
                                onContinue = remember(sharedPreferences, scope, carouselState) {
                                    {
                                        // bypassDeviceCheck is called with the same preferences
                                        // object before the carousel moves to permissions.
                                        bypassDeviceCheck(sharedPreferences = sharedPreferences)
                                        scope.launch {
                                            // Always moves on to permissions, with no return path
                                            // except back.
                                            carouselState.animateScrollToItem(3)
                                        }
                                        Unit
                                    }
                                }
                            )
                            // PermissionsPage decides when to call each of its callbacks; onFinish
                            // passes the caller's completion callback through unchanged.
                            3 -> PermissionsPage(
                                onPermissionsGranted = remember(scope, carouselState, isSupported, sharedPreferences) {
                                    {
                                        scope.launch {
                                            // Scrolls back only when some page lies behind. The
                                            // target follows the same split as the back handler: 1
                                            // for supported devices, 2 otherwise.
                                            if (carouselState.canScrollBackward) {
                                                carouselState.animateScrollToItem(if (isSupported) 1 else 2)
                                            }
                                            // Runs after the scroll call returns, inside the same
                                            // coroutine, and only on the unsupported route where
                                            // bypassDeviceCheck was called on page 2.
                                            if (!isSupported) {
                                                removeDeviceCheckBypass(sharedPreferences = sharedPreferences)
                                            }
                                        }
                                        Unit
                                    }
                                },
                                onFinish = onOnboardingComplete
                            )
                        }
                    }
                }
            }
            // Bottom spacer the height of the navigation bar, so the carousel ends above it.
            Spacer(Modifier.height(navigationBarPadding))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OnboardingScreenPreview() {
    // The preview supplies an empty completion callback, so finishing onboarding does nothing
    // here.
    OnboardingScreen(onOnboardingComplete = { })
}
