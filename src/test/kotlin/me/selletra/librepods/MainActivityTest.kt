package me.selletra.librepods

import androidx.activity.compose.ActivityContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun firstStartShowsOnboarding() = runComposeUiTest {
        val activity = launch()
        setContent { ActivityContent(activity) }
        onNodeWithText("Welcome to").assertExists()
    }
}
