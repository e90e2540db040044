@file:JvmName("ThemeContent")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.navigation.appContent

/**
 * The content ColorSchemeProvider.ThemePreview hands to MaterialTheme: the app's screens on a
 * surface of the scheme's background colour.
 */
@Composable
fun ThemeContent(colorScheme: ColorScheme) {
    Surface(color = colorScheme.background) {
        appContent()
    }
}
