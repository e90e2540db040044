/*
 * Supplies composable content for the external-link sections of an account screen, with the
 * constructor's variant choosing one of four bodies. Variants 0 and 1 are list items. Each wraps a
 * card whose body is a new instance of this class with variant 3 or 2, so an outer invoke creates
 * the inner instance and hands it to CardContainer. Variant 2 shows a legal section with two
 * settings rows. Every other variant shows explanatory text and a link button. Each click handler
 * is a LinkClickAction built around the shared UriHandler in owner and kept in the composer's
 * slots.
 */
package account.ui;

import kotlin.jvm.internal.Intrinsics;




import kotlin.Unit;




import app.ui2.WidgetsKt;

import app.theme.TextStyleDefaults;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.zenrono.compose.FoundationDp;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.MaterialText;

public final class AccountLinksLambda implements Function3 {
    /**
     * Picks the body invoke runs: 0 and 1 are item wrappers, 2 is the legal card, and every other
     * value falls to the default branch.
     */
    public final int variant;
    /**
     * The item variants copy this opener into the nested instance they create, so each level uses
     * the same handler.
     */
    public final UriHandler owner;

    public AccountLinksLambda(UriHandler urlOpener, int variant) {
        this.variant = variant;
        this.owner = urlOpener;
    }

    /**
     * Casts the receiver, the Composer and the Integer flags to the types each branch expects, so
     * other argument types fail with ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Composer composer;
        int flags;
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // With flags 16, the expression 16 & 17 gives 16, so the first argument is
                    // false and the composer may skip the body. Flags 0 or 17 give true and make
                    // the body run.
                    if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals = ComposerKt.isTraceInProgress();
                        // The nested variant-3 instance is stored by rememberComposableLambda
                        // under a fixed key and run by CardContainer as the card body.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(-743382838, true, new AccountLinksLambda(this.owner, 3), composer, 54), composerImpl, 48, 1);
                    } else {
                        // A skipped body still has to close its group, so slot positions stay
                        // aligned with the previous composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals = ComposerKt.isTraceInProgress();
                        // Same wrapper as variant 0, but its card body is the legal section,
                        // variant 2, stored under its own key.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(1766181196, true, new AccountLinksLambda(this.owner, 2), composer, 54), composerImpl, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals = ComposerKt.isTraceInProgress();
                        WidgetsKt.SectionTitle("Legal", null, composerImpl, 6);
                        UriHandler urlOpener = this.owner;
                        // A new LinkClickAction is built only when h reports urlOpener as changed
                        // or L returns Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                        boolean changed = composerImpl.changedInstance(urlOpener);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new LinkClickAction(urlOpener, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        WidgetsKt.SettingsItem("Privacy policy", null, "What we collect and why", null, true, null, (kotlin.jvm.functions.Function0) rememberedValue, composerImpl, 24966, 42);
                        // This second remember reads the next slot, so the two blocks must keep
                        // their order and both run on every composition. Putting one inside a
                        // condition would pair a stored action with the wrong row.
                        boolean changed2 = composerImpl.changedInstance(urlOpener);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new LinkClickAction(urlOpener, 2);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        // The terms row fires LinkClickAction variant 2. It differs from the
                        // privacy row only in its texts, the fifth argument and the trailing
                        // flags.
                        WidgetsKt.SettingsItem("Terms", null, "The agreement for using Larkspur", null, false, null, (kotlin.jvm.functions.Function0) rememberedValue2, composerImpl, 390, 58);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScopeInstance columnScope2 = (ColumnScopeInstance) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope2, "$this$NkPubCard");
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals2 = ComposerKt.isTraceInProgress();
                        WidgetsKt.SectionTitle("Manage on larkspur.example", null, composerImpl2, 6);
                        // Default branch: a heading and a paragraph saying that verification and
                        // billing are handled on the website, then a 20 dp spacer before the
                        // button.
                        MaterialText.textWithDefaults("Wallet verification, phone verification and billing write through authenticated server routes this app has no credentials for, so they live on the site.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composerImpl2, 0, 0);
                        BoxKt.Box(FoundationDp.heightDp(Modifier.Companion, 20), composerImpl2, 6);
                        UriHandler urlOpener2 = this.owner;
                        // Kept the same way as the legal rows and rebuilt only when the owner
                        // instance changes. The button fires LinkClickAction variant 0.
                        boolean changed3 = composerImpl2.changedInstance(urlOpener2);
                        Object rememberedValue3 = composerImpl2.rememberedValue();
                        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new LinkClickAction(urlOpener2, 0);
                            composerImpl2.updateRememberedValue(rememberedValue3);
                        }
                        WidgetsKt.LinkButton("Open account settings", (kotlin.jvm.functions.Function0) rememberedValue3, null, false, composerImpl2, 6, 12);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
