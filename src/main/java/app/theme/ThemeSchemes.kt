@file:JvmName("ThemeSchemes")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

// Java cannot call material3's lightColorScheme / darkColorScheme (Color is a value class, the JVM
// names are mangled) nor read the internal colour tokens that fill their other slots. The compiled
// callers hold each Color as its packed Long.

private fun color(packed: Long): Color = Color(packed.toULong())

/** lightColorScheme with the twelve slots ColorSchemeProvider passes; the rest keep their defaults. */
fun lightScheme(
    primary: Long,
    onPrimary: Long,
    secondary: Long,
    onSecondary: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    error: Long,
    outline: Long,
): ColorScheme = lightColorScheme(
    primary = color(primary),
    onPrimary = color(onPrimary),
    secondary = color(secondary),
    onSecondary = color(onSecondary),
    background = color(background),
    onBackground = color(onBackground),
    surface = color(surface),
    onSurface = color(onSurface),
    surfaceVariant = color(surfaceVariant),
    onSurfaceVariant = color(onSurfaceVariant),
    error = color(error),
    outline = color(outline),
)

/** darkColorScheme with the slots ColorSchemeProvider sets; the rest keep the dark defaults. */
fun darkScheme(
    primary: Long,
    onPrimary: Long,
    secondary: Long,
    onSecondary: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    error: Long,
    outline: Long,
): ColorScheme = darkColorScheme(
    primary = color(primary),
    onPrimary = color(onPrimary),
    secondary = color(secondary),
    onSecondary = color(onSecondary),
    background = color(background),
    onBackground = color(onBackground),
    surface = color(surface),
    onSurface = color(onSurface),
    surfaceVariant = color(surfaceVariant),
    onSurfaceVariant = color(onSurfaceVariant),
    surfaceTint = color(surfaceTint),
    error = color(error),
    outline = color(outline),
)
