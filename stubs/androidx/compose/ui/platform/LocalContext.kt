// Stand-in for Compose's Android-only LocalContext, which the desktop artifacts lack: the Android
// Context that the composition runs in, provided by the activity host.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
