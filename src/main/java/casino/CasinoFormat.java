package casino;

import app.ui2.WidgetsKt;
import app.zenrono.data.PayoutEvidence;
import app.zenrono.ui.ComposeContentLambda;

import dates.DateFormatters;

import java.time.LocalDate;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * How the casino detail writes its figures, and its on-chain payout card.
 */
public abstract class CasinoFormat {

    /** A yyyy-MM-dd day as "3 Mar 2025"; text that is not such a day as it is, none as a dash. */
    public static final String formatDay(String day) {
        if (day == null) {
            return "\u2014";
        }
        try {
            return LocalDate.parse(StringsKt.take(day, 10)).format(DateFormatters.displayFormatter());
        } catch (RuntimeException e) {
            return DateFormatters.formatFallback(day);
        }
    }

    /** A count with thousands separators: 12345 gives "12,345". */
    public static final String formatCount(int count) {
        return String.format(Locale.US, "%,d", count);
    }

    /**
     * The payout card of the casino named name: what the watched wallets show
     * (ComposeContentLambda kind 1), with the link to check the addresses under slug.
     */
    public static final void CasinoHeader(String name, PayoutEvidence payout, String slug, Function1 openUri, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1120771405);
        WidgetsKt.PubSection("Does it pay out?", null, ComposableLambdaKt.rememberComposableLambda(1733261876, true, new ComposeContentLambda(payout, name, openUri, slug, 1), composer, 54), composer, 390);
        composerImpl.endReplaceGroup();
    }
}
