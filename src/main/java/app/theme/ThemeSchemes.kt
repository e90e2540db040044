@file:JvmName("ThemeSchemes")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import app.zenrono.compose.packedColor

// Java cannot call material3's lightColorScheme / darkColorScheme (Color is a value class, the JVM
// names are mangled) nor read the internal colour tokens that fill their other slots. The compiled
// callers hold each Color as its packed Long.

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
    primary = packedColor(primary),
    onPrimary = packedColor(onPrimary),
    secondary = packedColor(secondary),
    onSecondary = packedColor(onSecondary),
    background = packedColor(background),
    onBackground = packedColor(onBackground),
    surface = packedColor(surface),
    onSurface = packedColor(onSurface),
    surfaceVariant = packedColor(surfaceVariant),
    onSurfaceVariant = packedColor(onSurfaceVariant),
    error = packedColor(error),
    outline = packedColor(outline),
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
    primary = packedColor(primary),
    onPrimary = packedColor(onPrimary),
    secondary = packedColor(secondary),
    onSecondary = packedColor(onSecondary),
    background = packedColor(background),
    onBackground = packedColor(onBackground),
    surface = packedColor(surface),
    onSurface = packedColor(onSurface),
    surfaceVariant = packedColor(surfaceVariant),
    onSurfaceVariant = packedColor(onSurfaceVariant),
    surfaceTint = packedColor(surfaceTint),
    error = packedColor(error),
    outline = packedColor(outline),
)
