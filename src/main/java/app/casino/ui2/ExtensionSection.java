/*
 * Renders the extension card as two nested composable lambdas. Variant 0 draws a titled section
 * and passes a variant 1 instance, remembered under a fixed key, as its body. Variant 1 draws the
 * descriptive text, which names the casino twice, then a 20 dp spacer and a button. Both variants
 * use the same skip check against the changed flags, and the button's click action is cached in
 * the composer so it is rebuilt only when the URI handler changes.
 */
package app.casino.ui2;

import account.ui.LinkClickAction;

import app.zenrono.data.CasinoDetailRow;




import kotlin.Unit;



import app.theme.TextStyleDefaults;


import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.layout.BoxKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;

/**
 * Composable content of the browser extension card. Variant 0 is the list item that opens the
 * section, variant 1 explains the extension and offers a button to it.
 */
public final class ExtensionSection implements Function3 {
    public final int variant;
    public final CasinoDetailRow casino;
    public final UriHandler uriHandler;

    public ExtensionSection(CasinoDetailRow casino, UriHandler uriHandler, int variant) {
        this.variant = variant;
        this.casino = casino;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the changed flags show that no input changed (bits 0x11 equal 16) and
                // skipping is allowed, skipToGroupEnd keeps the previous output instead of drawing
                // again.
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The body is wrapped with rememberComposableLambda, so the same lambda object
                    // is kept across recompositions under this key.
                    WidgetsKt.PubSection("Get this on the casino itself", null,
                            ComposableLambdaKt.rememberComposableLambda(-1214082430, true, new ExtensionSection(casino, uriHandler, 1), composer, 54), composer, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.textWithDefaults("The Larkspur extension shows " + casino.getName() + "'s score on " + casino.getName()
                            + "'s own site, before you deposit. It also holds session and deposit limits you set, and can block around 4,900 gambling sites when you want to stop.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                    BoxKt.Box(FoundationDp.heightDp(Modifier.Companion, 20), composer, 6);
                    // The click action is reused from the composer's remembered slot unless the
                    // handler instance changed or no value was stored yet, which is shown by the
                    // Empty marker.
                    boolean invalid = composerImpl.changedInstance(uriHandler);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LinkClickAction(uriHandler, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // This call supplies only the label; the link that opens comes from the
                    // remembered LinkClickAction with variant 3.
                    WidgetsKt.ActionButton("See the extension", (kotlin.jvm.functions.Function0) remembered, null, null, null, false, 0L,
                            composer, 6, 124);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
