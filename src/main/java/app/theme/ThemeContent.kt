@file:JvmName("ThemeContent")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.zenrono.ui.FunctionDispatcher

/**
 * The content ColorSchemeProvider.ThemePreview hands to MaterialTheme: on a surface of the
 * scheme's background colour, FunctionDispatcher kind 3, the app's screens and the update sheet.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ThemeContent(colorScheme: ColorScheme) {
    Surface(color = colorScheme.background, content = FunctionDispatcher(3) as @Composable () -> Unit)
}
