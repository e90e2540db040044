@file:JvmName("ThemeColors")

package app.theme

import androidx.compose.ui.graphics.Color
import app.zenrono.compose.packedColor

// The theme's colours as Compose Colors, for the readable Kotlin screens (the compiled callers
// read TextStyleDefaults' packed Longs directly).

/** The screens' background: TextStyleDefaults.screenBackground. */
val ScreenBackground: Color
    get() = packedColor(TextStyleDefaults.screenBackground)
