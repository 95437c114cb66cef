/*
 * The app's two looks and its Material theme. LocalDesignSystem tells the styled components which
 * look to draw; LibrePodsTheme picks a light or dark colour scheme from the system setting.
 */
package me.selletra.librepods.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

enum class DesignSystem { Apple, Material }

val LocalDesignSystem = staticCompositionLocalOf { DesignSystem.Apple }

// Section titles above grouped rows: the surface's text colour, dimmed.
fun getSectionHeader(colorScheme: ColorScheme): Color = colorScheme.onSurface.copy(alpha = 0.6f)

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun LibrePodsTheme(expressive: Boolean = false, content: @Composable () -> Unit) {
    val colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
    if (expressive) MaterialExpressiveTheme(colorScheme = colorScheme, content = content)
    else MaterialTheme(colorScheme = colorScheme, content = content)
}
