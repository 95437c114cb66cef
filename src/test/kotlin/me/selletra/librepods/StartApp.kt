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
import android.os.Looper
import me.selletra.librepods.services.AirPodsService
import java.io.File

// Launches MainActivity and, as Android would, creates the service it starts. Onboarded skips the
// first start's onboarding and release notes.
fun launch(onboarded: Boolean = false): MainActivity {
    if (onboarded) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
            .putBoolean("onboarding_done", true).putString("release_notes_seen", BuildConfig.VERSION_NAME).commit()
    }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    Shadows.shadowOf(activity).nextStartedService?.let { Robolectric.buildService(AirPodsService::class.java, it).create() }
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
    }
}
