@file:JvmName("TaxAppSupport")
@file:JvmMultifileClass

package app.zenrono.ui3

import account.ui.AccountScreenContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bonus.scorer.CasinoDetailContent
import app.theme.TextStyleDefaults
import app.ui.tax.PubSheetContent
import app.ui.tax.TaxSummaryContent
import app.ui2.CardTitle
import app.ui2.Footnote
import app.ui2.NkPubCard
import app.ui2.NkPubSection
import app.ui2.PageHeader
import app.ui2.StatGrid
import app.ui2.bottomSheet
import app.zenrono.compose.packedColor
import app.zenrono.data.EU_TAX_COUNTRIES
import app.zenrono.data.GAME_TYPES
import app.zenrono.data.US_TAX_STATES
import app.zenrono.data.calcEuTax
import app.zenrono.data.calcUsTax
import app.zenrono.data.remote.LiveItem
import app.zenrono.data.remote.LiveSnapshot
import app.zenrono.data.remote.Network
import app.zenrono.ui.ActionCoroutine
import app.zenrono.ui.ScreenLambda2
import app.zenrono.ui2.ComposeContentLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Locale
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/** How often the live feed fetches a new snapshot. */
private const val LIVE_POLL_MS = 15_000L

/** A compiled-form card body (scope, composer, changed) as a card's content. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun body(key: Int, block: Any): @Composable ColumnScope.() -> Any? {
    val lambda = rememberComposableLambda(key, true, block)
    return { lambda(this, currentComposer, 0) }
}

/**
 * The win-tax calculator (route `tax`): the region, then for the United States the winnings form,
 * federal and state tax and what is still owed, or for Europe the country, its rule and what the
 * winner keeps; the state or country is picked in a sheet. The live feed closes the screen.
 */
@Composable
fun WinTaxScreen(modifier: Modifier) {
    // Every input is kept as text, as the fields hold it; text that does not parse counts as 0.
    val region = remember { mutableStateOf("us") }
    val grossWinnings = remember { mutableStateOf("") }
    val losses = remember { mutableStateOf("") }
    val taxWithheld = remember { mutableStateOf("") }
    val usState = remember { mutableStateOf(US_TAX_STATES.first()) }
    val gameType = remember { mutableStateOf(GAME_TYPES.first().first) }
    val euCountry = remember { mutableStateOf(EU_TAX_COUNTRIES.first()) }
    val euWinnings = remember { mutableStateOf("") }
    val pickerOpen = remember { mutableStateOf(false) }
    val us = region.value == "us"
    Column(
        modifier.fillMaxWidth().background(packedColor(TextStyleDefaults.screenBackground)).verticalScroll(rememberScrollState()),
    ) {
        PageHeader("Calculator", "Win tax", "What tax is due on gambling winnings where you live, and what you keep.")
        NkPubCard(content = body(-1127458330, AccountScreenContent(region, 6)))
        if (us) {
            NkPubSection("Your winnings", null, body(1561036290, TaxSummaryContent(grossWinnings, losses, taxWithheld, usState.value, pickerOpen, gameType)))
            val result = calcUsTax(amount(grossWinnings.value), amount(losses.value), amount(taxWithheld.value), usState.value.code, gameType.value)
            NkPubSection("Federal and state", null, body(-1683355135, ComposeContentLambda(11, result)))
        } else {
            val country = euCountry.value
            NkPubSection("Your winnings", null, body(-393207318, CasinoDetailContent(country, pickerOpen, euWinnings)))
            NkPubSection("The rule", null, body(1380458417, ComposeContentLambda(12, country)))
            NkPubSection("What you keep", null, body(-1016203804, ScreenLambda2(calcEuTax(amount(euWinnings.value), country), 10, country)))
        }
        Footnote("An estimate from published rates, not tax advice. Rules change; check with a tax adviser.", Modifier.padding(horizontal = 20.dp).padding(top = 16.dp))
        LiveFeed(Modifier.padding(top = 16.dp), true)
        Spacer(Modifier.height(24.dp))
    }
    if (pickerOpen.value) {
        bottomSheet(
            if (us) "State of residence" else "Country of residence",
            { pickerOpen.value = false },
            body(1869478395, PubSheetContent(if (us) usState else euCountry, pickerOpen, if (us) 0 else 1)),
        )
    }
}

/** A typed amount; text that does not parse counts as 0. */
private fun amount(text: String): Double = text.trim().toDoubleOrNull() ?: 0.0

/**
 * The live feed: the public activity snapshot, fetched again every [LIVE_POLL_MS]. The figures of
 * the day, how long ago a bet was last recorded and, with [showItems], the bets by casino and game;
 * the list is replaced only when its rows change.
 */
@Composable
fun LiveFeed(modifier: Modifier, showItems: Boolean) {
    var snapshot by remember { mutableStateOf<LiveSnapshot?>(null) }
    LaunchedEffect(Unit) {
        while (true) {
            try {
                snapshot = Network.liveApi.snapshot()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed fetch keeps the last snapshot, and the ticker goes on counting its age.
            }
            delay(LIVE_POLL_MS)
        }
    }
    val lastWriteAgo = remember { mutableLongStateOf(-1L) }
    val receivedAt = remember { mutableLongStateOf(0L) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(snapshot, ActionCoroutine(snapshot, lastWriteAgo, receivedAt, null, 6) as suspend CoroutineScope.() -> Unit)
    val itemsKey = remember { mutableStateOf<String?>(null) }
    val items = remember { mutableStateOf<List<LiveItem>>(emptyList()) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(snapshot, ActionCoroutine(snapshot, itemsKey, items, null, 7) as suspend CoroutineScope.() -> Unit)
    NkPubCard(modifier) {
        CardTitle("Live", null)
        val current = snapshot
        fun count(value: Long?) = if (value == null) "\u2014" else String.format(Locale.US, "%,d", value)
        StatGrid(
            listOf(count(current?.bets) to "Bets today", count(current?.casinos) to "Casinos", count(current?.perMinute) to "Per minute"),
            null,
            3,
        )
        TickerText(lastWriteAgo.longValue, receivedAt.longValue)
        if (showItems) LiveItemList(items.value)
    }
}
