// Starts the app as a user would, with Robolectric as its Android host: MainActivity is launched
// and its Compose screen is drawn to target/screen.png. Run it with
//   mvn -q test -Dtest=StartApp            (first start: onboarding)
//   mvn -q test -Dtest=StartApp -Donboarded (later starts: the earbuds screen)
package me.selletra.librepods

import androidx.activity.compose.ActivityContent
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import org.robolectric.RuntimeEnvironment
import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import me.selletra.librepods.widgets.BatteryWidget
import me.selletra.librepods.widgets.NoiseControlWidget
import me.selletra.librepods.services.AirPodsService
import java.io.File

// Launches MainActivity and, as Android would, creates the service it starts, unless asked to
// leave that for later. Onboarded skips the first start's onboarding and release notes.
fun launch(onboarded: Boolean = false, startService: Boolean = true): MainActivity {
    // Each start begins with no service running, as in a new process.
    AirPodsService.current?.onDestroy()
    if (onboarded) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
            .putBoolean("onboarding_done", true).putString("release_notes_seen", BuildConfig.VERSION_NAME).commit()
    }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    if (startService) Shadows.shadowOf(activity).nextStartedService?.let { Robolectric.buildService(AirPodsService::class.java, it).create() }
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launch(System.getProperty("onboarded") != null)
        val scene = ImageComposeScene(1080, 2340, Density(2.75f)) { ActivityContent(activity) }
        repeat(30) { scene.render(it * 50_000_000L) }
        val png = scene.render(2_000_000_000L).encodeToData(EncodedImageFormat.PNG)!!.bytes
        File("target/screen.png").writeBytes(png)
        scene.close()
        println("Drew the first screen to target/screen.png")
        // The home screen is Robolectric's AppWidgetManager, which adds both widgets as a launcher
        // does; what they show is printed.
        val home = shadowOf(AppWidgetManager.getInstance(activity.application))
        val battery = home.getViewFor(home.createWidget(BatteryWidget::class.java, R.layout.battery_widget))
        val levels = listOf(R.id.phone_battery_widget, R.id.left_battery_widget, R.id.right_battery_widget, R.id.case_battery_widget)
        println("Battery widget (phone, left, right, case): " + levels.joinToString { battery.findViewById<TextView>(it)!!.text })
        val modes = home.getViewFor(home.createWidget(NoiseControlWidget::class.java, R.layout.noise_control_widget)) as ViewGroup
        val row = modes.getChildAt(0) as ViewGroup
        val buttons = (0 until row.childCount).map { index ->
            val button = row.getChildAt(index) as ViewGroup
            val shape = activity.resources.getResourceEntryName(shadowOf(button.background).createdFromResId)
            (button.getChildAt(0) as TextView).text.toString() + if ("checked" in shape) " (checked)" else ""
        }
        println("Noise-control widget: " + buttons.joinToString())
    }
}
