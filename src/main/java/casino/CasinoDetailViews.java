package casino;

import app.bonus.scorer.CasinoDetailContent;
import app.ui2.WidgetsKt;
import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.Verdict;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The casino detail's head card.
 */
public abstract class CasinoDetailViews {

    /**
     * The operator's name, the verdict's headline, the score and grade, and the Visit button when
     * the casino has a website (CasinoDetailContent kind 1).
     */
    public static final void header(CasinoDetailRow row, Verdict verdict, Function1 openUri, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1288370471);
        WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-460212390, true, new CasinoDetailContent(row, verdict, openUri, 1), composer, 54), composer, 48, 1);
        composerImpl.endReplaceGroup();
    }
}
