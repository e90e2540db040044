package casinodetail;

import app.zenrono.ui.SectionItemContent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The casino detail list's items that capture nothing, built once with fixed keys: the loading
 * skeleton, "Casino not found" and the closing spacer.
 */
public abstract class CasinoDetailKt {
    public static final ComposableLambda loadingItem = new ComposableLambdaImpl(-1153097384, false, new SectionItemContent(10));
    public static final ComposableLambda missingItem = new ComposableLambdaImpl(1873565019, false, new SectionItemContent(11));
    public static final ComposableLambda tailItem = new ComposableLambdaImpl(-2095330730, false, new SectionItemContent(12));
}
