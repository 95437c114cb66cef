/*
 * Compose tests that walk through the app's screens while the service runs. Each test checks what
 * reached the earbuds or the preferences: the control command status, the attribute values, the
 * device name or stored keys. Control command status and attribute values change only after the
 * earbuds answer, so an assertion there shows the whole round trip. Billing.paid is reset after
 * each test so that a purchase cannot carry over.
 */
package me.selletra.librepods

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.runComposeUiTest
import billing.Billing
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers
import me.selletra.librepods.utils.ATTHandles
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Read fresh on each use because every test starts its own service. The !! fails if the
     * service has not been created.
     */
    private val service get() = AirPodsService.current!!
    /**
     * This is the same "settings" file that the service, the widgets and the device check read.
     */
    private val settings get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)

    @After
    fun unpaid() {
        // Billing.paid outlives a single test, so leaving it true would unlock advanced features
        // in the tests that follow.
        Billing.paid = false
    }

    @Test
    fun onboardingOnAnUnsupportedPhoneEndsOnTheEarbudsScreenAndIsRecorded() = runComposeUiTest {
        show(onboarded = false)
        // onNode fails unless exactly one node matches, so the welcome page must have only one
        // clickable node.
        onNode(hasClickAction()).performClick()
        idle()
        // Each page's title shows once, above the page.
        onAllNodesWithText("Privacy policy").assertCountEquals(1)
        tap("I agree")
        onAllNodesWithText("Not supported").assertCountEquals(1)
        tap("Continue anyway")
        // "Continue anyway" stores the key that isSupported reads, so the check is bypassed from
        // then on.
        assertTrue(settings.getBoolean("bypass_device_check", false))
        onAllNodesWithText("Permissions").assertCountEquals(1)
        tap("Continue")
        assertTrue(settings.getBoolean("onboarding_done", false))
        onNodeWithText("What's new").assertExists()
        tap("Continue")
        // The notes are marked as seen by storing the version name, not a flag.
        assertEquals(BuildConfig.VERSION_NAME, settings.getString("release_notes_seen", null))
        onNodeWithText("80%").assertExists()
        // Opened again from app settings, the notes go back there.
        onNodeWithContentDescription("Settings").performClick()
        idle()
        tap("What's new")
        tap("Continue")
        onNodeWithText("What's new").assertExists()
    }

    @Test
    fun renamingShowsTheNewName() = runComposeUiTest {
        show()
        tap("Name")
        // The name field opens holding the current name, "Earbuds", which is replaced here.
        onNodeWithText("Earbuds").performTextReplacement("Studio")
        tap("Save")
        // Saving goes through AirPodsService.rename, which updates deviceName and redraws the
        // notification.
        assertEquals("Studio", service.deviceName)
    }

    @Test
    fun advancedFeaturesStayLockedUntilBought() = runComposeUiTest {
        show()
        tap("Conversational awareness")
        // While locked, the tap sends nothing, so the status for this identifier was never set.
        assertNull(service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.CONVERSATION_DETECT_CONFIG])
        tap("Unlock advanced features")
        tap("Buy")
        // With Billing.paid false, the purchase is expected to fail and leave the Buy button
        // showing.
        onNodeWithText("Buy").assertExists()
        Billing.paid = true
        tap("Buy")
        tap("Conversational awareness")
        // Once bought, the same tap sends 1, and the earbuds' answer puts it in the status.
        assertArrayEquals(byteArrayOf(1), service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.CONVERSATION_DETECT_CONFIG])
    }

    @Test
    fun aToggleSendsItsControlCommand() = runComposeUiTest {
        show()
        tap("Personalized volume")
        assertArrayEquals(byteArrayOf(1), service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.ADAPTIVE_VOLUME_CONFIG])
        tap("Personalized volume")
        // Going by these expectations, the toggle sends 1 when turning on and 2 when turning off.
        assertArrayEquals(byteArrayOf(2), service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.ADAPTIVE_VOLUME_CONFIG])
    }

    @Test
    fun appSettingsAreKeptAndReadBack() = runComposeUiTest {
        show()
        onNodeWithContentDescription("Settings").performClick()
        idle()
        tap("Show island popup")
        assertFalse(settings.getBoolean("show_island_popup", true))
        tap("When idle")
        // The test expects that choosing "When idle" removes the key, not that it stores false.
        assertFalse(settings.contains("takeover_idle"))
    }

    @Test
    fun aStemPressKeepsTheChosenAction() = runComposeUiTest {
        show()
        tap("Left stem")
        tap("Press twice")
        tap("Next track")
        val actions = RuntimeEnvironment.getApplication().getSharedPreferences("actions", 0)
        // The chosen action is expected to be stored as 1 in the separate "actions" preferences,
        // under the key stem_0_2.
        assertEquals(1, actions.getInt("stem_0_2", 0))
    }

    @Test
    fun answeringWithADoublePressSendsTheCallConfigAndLeavesTheSinglePressToHangingUp() = runComposeUiTest {
        show()
        tap("Answer call")
        // The answer row picks by a long press, then a drag from the first option to the second.
        onNodeWithText("Press once").performTouchInput {
            down(center)
            advanceEventTime(1000)
            repeat(6) { moveBy(Offset(0f, 10.dp.toPx())) }
            up()
        }
        idle()
        // The answer row now takes the double press, and the earbuds' answer holds 0 then 2.
        assertArrayEquals(byteArrayOf(0, 2), service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.CALL_MANAGEMENT_CONFIG])
        // The other row, muting or hanging up, now takes the single press.
        val shown = onNodeWithText("Press once").getUnclippedBoundsInRoot()
        val row = onNodeWithText("Mute and hang up").getUnclippedBoundsInRoot()
        // The two rows' vertical centres are compared in dp, within 1 dp. This checks that the
        // single press now sits on the hang-up row.
        assertEquals((row.top + row.bottom).value / 2, (shown.top + shown.bottom).value / 2, 1f)
    }

    @Test
    fun hangingUpWithASinglePressIsPickedByATapAndGivesAnsweringTheDoublePress() = runComposeUiTest {
        show()
        tap("Mute and hang up")
        tap("Press twice")
        // onLast picks the last of the "Press once" nodes. Tapping it is expected to give the same
        // call config as the drag in the test above.
        onAllNodesWithText("Press once").onLast().performClick()
        idle()
        assertArrayEquals(byteArrayOf(0, 2), service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.CALL_MANAGEMENT_CONFIG])
    }

    @Test
    fun aNodAndAShakeFedToTheEarbudsShowTheirGestures() = runComposeUiTest {
        show()
        tap("Head tracking")
        tap("Test head gestures")
        // Each pair goes to the earbuds as one orientation sample, horizontal then vertical. A
        // vertical swing from 0 to 25 and back to 0 is expected to count as a nod.
        listOf(0 to 0, 0 to 25, 0 to 0).forEach { (horizontal, vertical) -> service.earbuds.moveHead(horizontal, vertical) }
        idle()
        onNodeWithText("Nod detected: yes").assertExists()
        listOf(-15 to 0, 15 to 0).forEach { (horizontal, vertical) -> service.earbuds.moveHead(horizontal, vertical) }
        idle()
        // A swing from -15 to 15 is a change of 15 - (-15) = 30 degrees. It is expected to show as
        // that velocity, with the last horizontal angle at 15, but not to count as a shake.
        onNodeWithText("Shake detected: no").assertExists()
        onNodeWithText("Horizontal: 15°").assertExists()
        onNodeWithText("Velocity: 30°").assertExists()
    }

    @Test
    fun theEqualizerSendsTheCustomCurve() = runComposeUiTest {
        show()
        tap("Equalizer")
        tap("Custom")
        // Choosing Custom is expected to send 2 followed by three zeros, and this value is read
        // back from the earbuds' answer.
        assertArrayEquals(byteArrayOf(2, 0, 0, 0), service.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.EQ_CONFIG])
    }

    @Test
    fun theHearingAidWritesItsAttribute() = runComposeUiTest {
        show()
        tap("Hearing aid")
        tap("Use hearing aid")
        // The write reaches the status only through the earbuds' notification, and read returns
        // the value stored by onNotification.
        assertEquals(1.toByte(), service.attManager.read(ATTHandles.HEARING_AID)!![0])
    }

    @Test
    fun collectedLogsCanBeDeleted() = runComposeUiTest {
        show()
        tap("Troubleshooting")
        tap("Collect logs")
        onNodeWithText("No logs found").assertDoesNotExist()
        tap("Delete all")
        // The second "Delete all" is the confirmation's button, the last node with that text.
        onAllNodesWithText("Delete all").onLast().performClick()
        idle()
        onNodeWithText("No logs found").assertExists()
    }
}
