@file:JvmName("TaxAppSupport")

package app.zenrono.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.ui2.HeaderText
import app.ui2.InputField
import java.util.Locale

// Shared pieces of the tax and bonus calculators.

/** An amount with thousands separators and two decimals: 1234.5 gives "1,234.50" (the caller adds the "$"). */
fun formatMoney(amount: Double): String = String.format(Locale.US, "%,.2f", amount)

/** A rate with at most two decimals and no trailing zeros: 4.95 gives "4.95", 5.0 gives "5". */
fun formatNumber(value: Double): String {
    val text = String.format(Locale.US, "%.2f", value)
    return text.trimEnd('0').trimEnd('.')
}

/** A label in upper case above a number field with a decimal keyboard (the tax calculator's inputs). */
@Composable
fun LabeledTextField(label: String, value: String, onValueChange: (String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        HeaderText(label, null)
        InputField(
            value,
            onValueChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
    }
}

/** The EU calculator's amount input: the same labelled number field. */
@Composable
fun amountField(label: String, value: String, onValueChange: (String) -> Unit) =
    LabeledTextField(label, value, onValueChange)
