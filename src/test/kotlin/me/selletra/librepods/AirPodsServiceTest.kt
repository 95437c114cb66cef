/*
 * Robolectric tests that start the app and its service, then read back what the service posted
 * through the shadowed notification, window and app-widget managers. launch and show bring up the
 * activity with the service already created, and the expectations rely on the earbuds reporting
 * the name "Earbuds", 80% for the left bud and 54% for the case. Settings are written before
 * launch wherever onCreate has to see them.
 */
package me.selletra.librepods

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import me.selletra.librepods.databinding.BatteryWidgetBinding
import me.selletra.librepods.databinding.IslandWindowBinding
import me.selletra.librepods.databinding.NoiseControlWidgetBinding
import me.selletra.librepods.services.AirPodsService
import me.selletra.librepods.utils.AACPManager.Companion.ControlCommandIdentifiers
import me.selletra.librepods.widgets.BatteryWidget
import me.selletra.librepods.widgets.NoiseControlWidget
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AirPodsServiceTest {
    /**
     * A getter rather than a stored value, so each use asks for the application of the test that
     * is running now.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theNotificationShowsTheBatteries() {
        launch(onboarded = true)
        // Id 1 is the id that showNotification posts under. A later call replaces this
        // notification rather than adding another.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1)
        // Applying the expanded RemoteViews inflates them into real views, so the texts that
        // batteryText formatted can be read back.
        val expanded = notification.bigContentView.apply(context, FrameLayout(context))
        assertEquals("Left: 80%", expanded.findViewById<TextView>(R.id.left_battery_notification)!!.text.toString())
        assertEquals("Case: 54%", expanded.findViewById<TextView>(R.id.case_battery_notification)!!.text.toString())
    }

    @Test
    fun thePopupAndIslandShowOnlyWhenAllowed() {
        // Without overlay permission, onCreate skips both windows and never reads their settings.
        // The popup's key is committed before launch because onCreate reads it only once.
        ShadowSettings.setCanDrawOverlays(true)
        context.getSharedPreferences("settings", 0).edit().putBoolean("show_bottom_sheet_popup", false).commit()
        launch(onboarded = true)
        // Every window the service added through addView, the island and the popup alike, is
        // listed here.
        val views = (Shadow.extract<Any>(context.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl).views
        // The popup is turned off in the settings, so only the island joins the activity's window.
        assertEquals(null, views.firstNotNullOfOrNull { it.findViewById<View>(R.id.close_button) })
        // The island is found by its name view, since the popup's layout has none.
        val island = views.first { it.findViewById<View>(R.id.island_device_name) != null }
        assertEquals("Earbuds", IslandWindowBinding.bind(island).islandDeviceName.text.toString())
    }

    @Test
    fun theBatteryWidgetShowsTheLevelsAndThePhoneOnlyWhileAsked() = runComposeUiTest {
        // The service is running before the widget is created, so the widget's first onUpdate
        // already finds the levels through AirPodsService.current.
        show()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(BatteryWidget::class.java, R.layout.battery_widget)
        val widget = widgets.getViewFor(id)
        assertEquals("80%", widget.findViewById<TextView>(R.id.left_battery_widget)!!.text.toString())
        // 54 is the case level, passed to setProgressBar with a maximum of 100.
        assertEquals(54, widget.findViewById<ProgressBar>(R.id.case_battery_progress)!!.progress)
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.phone_battery_widget_container)!!.visibility)
        // The test expects that switching the setting redraws the widget. getViewFor is called
        // again below so that it reads the new views, not the ones held above.
        onNodeWithContentDescription("Settings").performClick()
        idle()
        tap("Show phone battery in widget")
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById<View>(R.id.phone_battery_widget_container)!!.visibility)
    }

    @Test
    fun theNoiseControlWidgetSetsTheModeAndChecksItsButton() {
        launch(onboarded = true)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(NoiseControlWidget::class.java, R.layout.noise_control_widget)
        // The click fires the widget's PendingIntent broadcast, and idling the main looper
        // delivers it to onReceive. onReceive only sends the command, so the status read below
        // changes only once the earbuds have answered through onPacket.
        widgets.getViewFor(id).findViewById<View>(R.id.widget_anc_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mode = AirPodsService.current!!.aacpManager.controlCommandStatusList[ControlCommandIdentifiers.LISTENING_MODE]!!
        // 2 is the number the widget gives the noise-cancellation button, which is its mode's
        // ordinal plus 1.
        assertEquals(2, mode[0].toInt())
        val widget = widgets.getViewFor(id)
        fun shape(button: Int) = shadowOf(widget.findViewById<View>(button)!!.background).createdFromResId
        // After the answer, the service's NoiseControlWidget.update gives the current mode's
        // button its checked shape, while the other buttons keep their plain shapes.
        assertEquals(R.drawable.widget_button_checked_shape_end, shape(R.id.widget_anc_button))
        assertEquals(R.drawable.widget_button_shape_start, shape(R.id.widget_off_button))
    }

    @Test
    fun theWidgetLayoutsHoldWhatTheirBindingsLookUp() {
        val inflater = LayoutInflater.from(context)
        // Inflating through the generated bindings fails if a looked-up id is missing. childCount
        // > 0 also checks that the container and the button are groups that hold views.
        assertTrue(BatteryWidgetBinding.inflate(inflater).phoneBatteryWidgetContainer.childCount > 0)
        assertTrue(NoiseControlWidgetBinding.inflate(inflater).widgetAncButton.childCount > 0)
    }
}
