// Stand-in for androidx.navigation3's NavEntry, which no registry here serves: the key of one
// back-stack entry and the content that draws it.
package androidx.navigation3.runtime

import androidx.compose.runtime.Composable

class NavEntry<T : Any>(val key: T, val content: @Composable (T) -> Unit)
