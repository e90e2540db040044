/*
 * Supplies the content for single entries of lazy lists and step cards, and picks one fixed piece
 * of UI by the index given at construction. Each call of invoke reads its three arguments as a
 * receiver scope, the Composer and an int of change flags. It then decides from those flags
 * whether to emit the entry or skip it, and returns Unit. Indices 0, 4 and any unlisted value draw
 * a 24 dp empty box, 2 and 7 draw a titled header, 3 and 8 draw an inset caption, and 5 and 6 draw
 * a list of captions.
 */
package app.friends;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.Unit;

import app.onboarding.OnboardingScreens;

import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.FoundationDp;

/**
 * Renders one of several fixed list entries, chosen by index.
 */
public final class ContentItemRenderer implements Function3 {
    /**
     * Selects the entry that invoke draws. It is set once in the constructor and never changed, so
     * one instance always renders the same entry.
     */
    public final int index;

    public ContentItemRenderer(int i) {
        this.index = i;
    }

    /**
     * The receiver type must match the index. Indices 5 and 6 cast obj to ColumnScope and every
     * other index casts it to LazyItemScope, so passing the wrong scope throws ClassCastException.
     * obj3 must be a boxed Integer, or the cast fails.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        int sameFlag = 2;
        Unit unit = Unit.INSTANCE;
        // Stays false, so each "? true : fallback" below reduces to the plain comparison.
        boolean fallback = false;
        // Index 1 has no case of its own. Like any negative or larger value, it falls to default
        // and draws the empty box.
        switch (i) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Throws if the scope argument is null, before any composer work is done.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Masks bits 0 and 4 of the flags, and the entry counts as unchanged only when
                    // bit 4 alone is set among them. Example: flags 16 give 16 & 0x11 = 16, so
                    // dirty is false, while flags 17 give 17, so dirty is true.
                    boolean dirty = (intValue & 0x11) != 16 ? true : fallback;
                    // The low bit goes to shouldExecute along with dirty. When shouldExecute
                    // returns false, the group is skipped instead of emitted again.
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // An empty fixed-size box that only takes up space in the list.
                        BoxKt.Box(FoundationDp.sizeDp(Modifier.Companion, 24), composer, 6);
                    } else {
                        // Moves the composer past this entry's group, so the output composed
                        // earlier is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    // Every branch returns Unit.INSTANCE as the result of the Function3 call.
                    return unit;
                }
            case 2:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    boolean dirty = (intValue & 0x11) != 16 ? true : fallback;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Header for the messages section, made of a small label, a heading and a
                        // body sentence, all fixed strings.
                        WidgetsKt.TitleSubtitle(438, 8, null, "Messages", "Direct messages", "Private conversations with members you have added. Encrypted at rest and screened for abuse before storage.", composer);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    boolean dirty = (intValue & 0x11) != 16 ? true : fallback;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The caption is wrapped in two paddingDp calls applied from the inside
                        // out: first with (20, 0), then with (0, 16, 0, 0) on top of it.
                        WidgetsKt.CaptionText("Messages are encrypted with a key held only on the server, so moderation is possible. That means we can read them and nobody else can.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), composer, 54);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    boolean dirty = (intValue & 0x11) != 16 ? true : fallback;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Same empty box as index 0.
                        BoxKt.Box(FoundationDp.sizeDp(Modifier.Companion, 24), composer, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ColumnScope column = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // These two entries run inside a StepCard column, so the null check names that
                    // receiver.
                    Intrinsics.checkNotNullParameter(column, "$this$StepCard");
                    // Same flag test as the list entries, written without the fallback branch.
                    boolean dirty = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The strings are put into a list, and each one is shown as its own
                        // caption in array order, so four rows appear here.
                        Iterator iterator = kotlin.collections.ArraysKt.toList(new String[]{"Every score is computed from recorded data",
                                "Nobody can pay to be ranked higher",
                                "Verified player payouts outweigh automated checks", "Free to use, no subscription"})
                                .iterator();
                        while (iterator.hasNext()) {
                            // showCaption receives 0 as its flags for every row.
                            OnboardingScreens.showCaption((String) iterator.next(), composer, 0);
                        }
                        boolean endMarker = ComposerKt.isTraceInProgress();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ColumnScope column = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(column, "$this$StepCard");
                    boolean dirty = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Three captions, drawn in the order listed.
                        Iterator iterator = kotlin.collections.ArraysKt.toList(new String[]{"Check any operator's score before you deposit",
                                "Report a payout and add it to the record",
                                "Block gambling sites on this device from Play controls"}).iterator();
                        while (iterator.hasNext()) {
                            OnboardingScreens.showCaption((String) iterator.next(), composer, 0);
                        }
                        boolean endMarker = ComposerKt.isTraceInProgress();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    boolean dirty = (intValue & 0x11) != 16 ? true : fallback;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Header for the support section, built the same way as the messages
                        // header at index 2.
                        WidgetsKt.TitleSubtitle(438, 8, null, "Support", "Contact us", "Found a bug, have an account question, or want to suggest something? Send a message and we'll reply right here.", composer);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    boolean dirty = (intValue & 0x11) != 16 ? true : fallback;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Inset the same way as the caption at index 3.
                        WidgetsKt.CaptionText("Tickets are read by a person. Ten a day per account, which is the same limit the web form has.", FoundationDp.paddingDp(FoundationDp.paddingDp(Modifier.Companion, 20, 0.0f), 0.0f, 16, 0.0f, 0.0f), composer, 54);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    boolean dirty = (intValue & 0x11) != 16 ? true : fallback;
                    int skipBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(dirty, skipBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Catches index 1 and every value without a case, and all of them draw the
                        // empty box.
                        BoxKt.Box(FoundationDp.sizeDp(Modifier.Companion, 24), composer, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
