// Stand-in for androidx.navigation3's NavDisplay, which no registry here serves: draws the entry
// on top of the back stack, animates pushes and pops with the given specs, keeps each entry's
// saved state while it stays on the stack, and hands back presses to onBack.
package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation3.runtime.NavEntry

@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    onBack: () -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    entryProvider: (T) -> NavEntry<T>,
    transitionSpec: AnimatedContentTransitionScope<T>.() -> ContentTransform,
    popTransitionSpec: AnimatedContentTransitionScope<T>.() -> ContentTransform,
    predictivePopTransitionSpec: AnimatedContentTransitionScope<T>.(Int) -> ContentTransform,
) {
    val lastSize = remember { intArrayOf(backStack.size) }
    val isPop = backStack.size < lastSize[0]
    SideEffect { lastSize[0] = backStack.size }
    BackHandler(enabled = backStack.size > 1, onBack = onBack)
    val stateHolder = rememberSaveableStateHolder()
    AnimatedContent(
        targetState = backStack.last(),
        transitionSpec = { if (isPop) popTransitionSpec() else transitionSpec() },
    ) { key ->
        stateHolder.SaveableStateProvider(key) { entryProvider(key).content(key) }
    }
}
