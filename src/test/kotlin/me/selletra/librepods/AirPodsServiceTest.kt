package me.selletra.librepods

import android.app.NotificationManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import me.selletra.librepods.databinding.BatteryWidgetBinding
import me.selletra.librepods.databinding.IslandWindowBinding
import me.selletra.librepods.databinding.NoiseControlWidgetBinding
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

@RunWith(RobolectricTestRunner::class)
class AirPodsServiceTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theNotificationShowsTheBatteries() {
        launch(onboarded = true)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1)
        val expanded = notification.bigContentView.apply(context, FrameLayout(context))
        assertEquals("Left: 80%", expanded.findViewById<TextView>(R.id.left_battery_notification)!!.text.toString())
        assertEquals("Case: 54%", expanded.findViewById<TextView>(R.id.case_battery_notification)!!.text.toString())
    }

    @Test
    fun thePopupAndIslandShowOnlyWhenAllowed() {
        ShadowSettings.setCanDrawOverlays(true)
        context.getSharedPreferences("settings", 0).edit().putBoolean("show_bottom_sheet_popup", false).commit()
        launch(onboarded = true)
        val views = (Shadow.extract<Any>(context.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl).views
        // The popup is turned off in the settings, so only the island joins the activity's window.
        assertEquals(null, views.firstNotNullOfOrNull { it.findViewById<View>(R.id.close_button) })
        val island = views.first { it.findViewById<View>(R.id.island_device_name) != null }
        assertEquals("Earbuds", IslandWindowBinding.bind(island).islandDeviceName.text.toString())
    }

    @Test
    fun theWidgetLayoutsHoldWhatTheirBindingsLookUp() {
        val inflater = LayoutInflater.from(context)
        assertTrue(BatteryWidgetBinding.inflate(inflater).phoneBatteryWidgetContainer.childCount > 0)
        assertTrue(NoiseControlWidgetBinding.inflate(inflater).widgetAncButton.childCount > 0)
    }
}
