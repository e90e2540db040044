package app.zenrono.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui2.ActionButton
import app.ui2.BodyText
import app.ui2.CardTitle
import app.ui2.ChoiceChips
import app.ui2.InputField
import app.ui2.LabeledValueRow
import app.ui2.composeWith

// The components the sheets and pickers of ScreenLambda2 call. Their callers are compiled-form
// Kotlin that passes the composer, the changed flags and (where there are defaults) the default
// mask itself, so these are plain functions taking them; each composes the widget of the kit
// (app.ui2.WidgetsKt) it stands for on the composer it is given. A set bit i of `defaults` means
// parameter i was left out.

/** Colour of an amount the user loses (a positive tax). */
@JvmField
val PubAlertColor: Long = Color(0xFFEA2261).value.toLong()

/** Full-width button (see [ActionButton]); bits 2..6 of [defaults] leave out modifier to colour. */
fun PubButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    leadingIcon: ImageVector?,
    trailingIcon: ImageVector?,
    enabled: Boolean,
    containerColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val usedModifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
    val usedLeading = if (defaults and 8 != 0) null else leadingIcon
    val usedTrailing = if (defaults and 16 != 0) null else trailingIcon
    val usedEnabled = if (defaults and 32 != 0) true else enabled
    composeWith(composer) {
        if (defaults and 64 != 0) {
            ActionButton(text, onClick, usedModifier, usedLeading, usedTrailing, usedEnabled)
        } else {
            ActionButton(text, onClick, usedModifier, usedLeading, usedTrailing, usedEnabled, containerColor)
        }
    }
}

/** Title at the top of a card. */
fun PubCardTitle(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
    composeWith(composer) { CardTitle(text, modifier) }
}

/** Body paragraph. */
fun TextContent(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
    composeWith(composer) { BodyText(text, modifier) }
}

/** Chips for Pair (key, label) options; [onSelect] gets the key. */
fun PubChoiceRow(options: List<*>, selected: String, onSelect: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    composeWith(composer) { ChoiceChips(options, selected, onSelect, modifier) }
}

/** Label and value on one row; bit 2 of [defaults] leaves out the modifier, bit 3 the colour. */
@JvmName("LabeledValue")
fun LabeledValue(
    label: String,
    value: String,
    modifier: Modifier?,
    valueColor: Color?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val usedModifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
    val usedColor = if (defaults and 8 != 0) null else valueColor
    composeWith(composer) { LabeledValueRow(label, value, usedModifier, usedColor) }
}

/** Bordered text field (see [InputField]); bits 2..7 of [defaults] leave out modifier to keyboard options. */
fun PubTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    placeholder: String?,
    leadingIcon: (@Composable () -> Any?)?,
    isError: Boolean,
    minHeight: Int,
    keyboardOptions: KeyboardOptions?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val usedModifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
    val usedPlaceholder = if (defaults and 8 != 0) null else placeholder
    val usedLeading = if (defaults and 16 != 0) null else leadingIcon
    val usedError = if (defaults and 32 != 0) false else isError
    val usedMinHeight = if (defaults and 64 != 0) 0 else minHeight
    val usedOptions = if (defaults and 128 != 0) null else keyboardOptions
    composeWith(composer) {
        InputField(value, onValueChange, usedModifier, usedPlaceholder, usedLeading, usedError, usedMinHeight, usedOptions)
    }
}
