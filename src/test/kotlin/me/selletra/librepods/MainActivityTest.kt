/*
 * Shared Compose test helpers, plus tests of the main screen against the running service. show
 * launches the activity and puts its own content under the test's control. idle and tap let
 * main-thread broadcasts and Compose settle after each step, so a test can assert on the result
 * straight away. The expectations rely on the earbuds reporting 80% for the left bud.
 */
package me.selletra.librepods

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runComposeUiTest
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.show(onboarded: Boolean = true, startService: Boolean = true): MainActivity {
    val activity = launch(onboarded, startService)
    setContent { ActivityContent(activity) }
    return activity
}

// Delivers the broadcasts posted to the main thread, then lets Compose settle.
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.idle() {
    // The looper goes first, so state changed by a delivered broadcast is already set when Compose
    // waits for recomposition.
    shadowOf(Looper.getMainLooper()).idle()
    waitForIdle()
}

@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.tap(text: String) {
    // Screens without a scrolling list have nothing to scroll.
    runCatching { onNodeWithText(text).performScrollTo() }
    // runCatching only swallows a failed scroll. Text that is absent still fails here, at the
    // click.
    onNodeWithText(text).performClick()
    // Each tap ends idle, so the command the tap sends and the device's answer are settled before
    // the next step.
    idle()
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun firstStartShowsOnboarding() = runComposeUiTest {
        show(onboarded = false)
        // Without the onboarded flag, the first screen is the welcome page.
        onNodeWithText("Welcome to").assertExists()
    }

    @Test
    fun laterStartShowsTheEarbudsWithTheirBattery() = runComposeUiTest {
        show()
        onNodeWithText("80%").assertExists()
    }

    @Test
    fun theSpinnerCoversTheEarbudsScreenUntilTheServiceRuns() = runComposeUiTest {
        // The service is not created, so AirPodsService.current stays null and the screen waits
        // for it.
        val activity = show(startService = false)
        val spinner = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
        onNode(spinner).assertExists()
        // The tap lands on the spinner's cover, not on the row beneath it.
        tap("Name")
        // No rename dialog opened, which shows that the cover took the tap.
        onNodeWithText("Save").assertDoesNotExist()
        // This creates the service from the intent the activity tried to start. onCreate then sets
        // current, which is Compose state, so idling lets the screen drop the spinner and show the
        // levels.
        Robolectric.buildService(AirPodsService::class.java, shadowOf(activity).nextStartedService).create()
        idle()
        onNode(spinner).assertDoesNotExist()
        onNodeWithText("80%").assertExists()
    }

    @Test
    fun choosingAModeSendsItAndTheDevicesAnswerSelectsIt() = runComposeUiTest {
        show()
        tap("Noise cancellation")
        val service = AirPodsService.current!!
        // The status holds 2 only because the earbuds answered the command, since sending alone
        // does not change it.
        assertEquals(2, service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.LISTENING_MODE]!![0].toInt())
        onNodeWithText("Noise cancellation").assertIsSelected()
        onNodeWithText("Transparency").assertIsNotSelected()
    }

    @Test
    fun aModeBroadcastOutsideTheModesFallsBackToTransparency() = runComposeUiTest {
        show()
        tap("Off")
        onNodeWithText("Off").assertIsSelected()
        // 9 matches none of the modes. The screen is expected to select Transparency, not keep
        // Off.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("me.selletra.librepods.ANC_DATA").putExtra("data", 9))
        idle()
        onNodeWithText("Transparency").assertIsSelected()
    }

    @Test
    fun aVolumeBroadcastMovesTheShownVolume() = runComposeUiTest {
        val activity = show()
        val audio = activity.getSystemService(AudioManager::class.java)!!
        // The stream volume is set first, because the broadcast carries no level and the screen is
        // expected to read it from AudioManager.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        activity.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle()
        // With the service running, the spinner is gone, so the only node with range information
        // is the volume slider.
        val slider = onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNode()
        assertEquals(7f, slider.config[SemanticsProperties.ProgressBarRangeInfo].current)
    }
}
