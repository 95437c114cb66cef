// Stand-in for Compose's Android-only Font(resId), which the desktop artifacts lack: loads the
// font file from the running application's Android resources.
package androidx.compose.ui.text.font

import android.app.ActivityThread
import androidx.compose.ui.text.platform.Font as PlatformFont

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font {
    val bytes = ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
    return PlatformFont("res/$resId", bytes, weight, style)
}
