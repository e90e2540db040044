@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("UiTextFonts")

package app.zenrono.compose

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.compose.ui.text.font.synthesizeTypeface

// Java cannot name the ui-text font members whose JVM names are mangled for value classes
// (TypefaceRequest.getFontStyle-_-LCdwA, getFontSynthesis-GVVA2EU, Font.getStyle-_-LCdwA,
// synthesizeTypeface-FxwP2eA, getAndroidTypefaceStyle-FO1MlWM, the AsyncTypefaceResult box);
// several are internal to ui-text, hence the file-level Suppress. FontStyle and FontSynthesis
// travel as their Int values.

/** (request as TypefaceRequest).fontStyle.value */
fun typefaceRequestStyle(request: Any): Int = (request as TypefaceRequest).fontStyle.value

/** (request as TypefaceRequest).fontSynthesis.value */
fun typefaceRequestSynthesis(request: Any): Int = (request as TypefaceRequest).fontSynthesis.value

/** font.style.value */
fun fontStyleValue(font: Font): Int = font.style.value

/** FontSynthesis(synthesis).synthesizeTypeface(typeface, font, weight, FontStyle(style)) */
fun synthesizeTypeface(synthesis: Int, typeface: Any, font: Font, weight: FontWeight, style: Int): Any =
    FontSynthesis(synthesis).synthesizeTypeface(typeface, font, weight, FontStyle(style))

/** AsyncTypefaceCache.AsyncTypefaceResult(result), boxed as the caches hold it */
fun asyncTypefaceResultOf(result: Any?): Any = AsyncTypefaceCache.AsyncTypefaceResult(result)

/** getAndroidTypefaceStyle(weight, FontStyle(style)) */
fun androidTypefaceStyle(weight: FontWeight, style: Int): Int = getAndroidTypefaceStyle(weight, FontStyle(style))
