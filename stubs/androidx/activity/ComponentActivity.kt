// Stand-in for androidx.activity's ComponentActivity, which no registry here serves for the JVM:
// an Activity that owns a ViewModelStore, creates view models through their (Application) or
// no-argument constructor, keeps the Compose content given to setContent, and passes back presses
// to the handlers that content registers.
package androidx.activity

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

open class ComponentActivity : Activity(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val type = modelClass.java
            return runCatching { type.getConstructor(Application::class.java).newInstance(application) }
                .getOrElse { type.getConstructor().newInstance() }
        }
    }

    /** The Compose content given to setContent; the host that shows this activity draws it. */
    var content: (@Composable () -> Unit)? = null

    /** Back handlers in the order they were registered; the last enabled one gets the press. */
    val backCallbacks = mutableStateListOf<BackCallback>()

    class BackCallback(var enabled: Boolean, var onBack: () -> Unit)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        if (callback != null) callback.onBack() else @Suppress("DEPRECATION") super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}
