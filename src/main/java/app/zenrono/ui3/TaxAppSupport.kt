@file:JvmName("TaxAppSupport")
@file:JvmMultifileClass

package app.zenrono.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.TextStyleDefaults
import app.ui2.EmptyState
import app.ui2.HeaderText
import app.ui2.InputField
import app.zenrono.data.remote.LiveItem
import kotlinx.coroutines.delay
import java.util.Locale

// Shared pieces of the tax and bonus calculators, and the rows of the live feed (TaxScreen.kt
// holds the tax screen and the live feed's section).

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

/**
 * How long ago the live feed last recorded a bet, counting on each second: [duration] is the
 * snapshot's lastWriteAgo in milliseconds (-1 when it gave none), [start] the time the snapshot
 * arrived.
 */
@Composable
fun TickerText(duration: Long, start: Long) {
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(start) {
        while (true) {
            now = System.currentTimeMillis()
            delay(1_000)
        }
    }
    val text = if (duration < 0) "NO BET RECORDED YET" else "LAST BET ${(duration + now - start).coerceAtLeast(0) / 1_000}S AGO"
    Text(text, Modifier.padding(top = 10.dp), style = TextStyleDefaults.tinyLabelStyle())
}

/** The live feed's bets by casino and game, one row each. */
@Composable
fun LiveItemList(logs: List<LiveItem>) {
    if (logs.isEmpty()) {
        EmptyState("No bets recorded yet today.", Modifier.padding(top = 10.dp))
        return
    }
    Column(Modifier.fillMaxWidth().padding(top = 10.dp)) {
        logs.forEach { LiveItemRow(it) }
    }
}

/** One casino and game of the live feed: the number of bets and the share returned to players. */
@Composable
fun LiveItemRow(item: LiveItem) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.casino ?: "Unknown casino", style = TextStyleDefaults.titleStyle())
            Text((item.game ?: "Unknown game").uppercase(Locale.ROOT), Modifier.padding(top = 4.dp), style = TextStyleDefaults.captionStyle())
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(String.format(Locale.US, "%,d bets", item.bets), style = TextStyleDefaults.monoBodyStyle())
            val returned = item.ret
            if (returned != null) {
                Text("${formatNumber(returned)}% RETURNED", Modifier.padding(top = 4.dp), style = TextStyleDefaults.captionStyle())
            }
        }
    }
}
