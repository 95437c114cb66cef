// Stand-in for androidx.activity.compose, which no registry here serves for the JVM: setContent
// keeps the activity's Compose content, ActivityContent draws it with the activity as LocalContext
// and ViewModelStoreOwner, and BackHandler registers a back handler with that activity.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    this.content = content
}

@Composable
fun ActivityContent(activity: ComponentActivity) {
    CompositionLocalProvider(LocalContext provides activity, LocalViewModelStoreOwner provides activity) {
        activity.content?.invoke()
    }
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember { ComponentActivity.BackCallback(enabled) { currentOnBack.value() } }
    callback.enabled = enabled
    DisposableEffect(activity) {
        activity.backCallbacks.add(callback)
        onDispose { activity.backCallbacks.remove(callback) }
    }
}
