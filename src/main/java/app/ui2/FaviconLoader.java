/*
 * Draws a small site icon in Compose. loadFavicon builds and remembers an ordered list of
 * candidate image URLs from the icon URL and the page URL's host, and keeps a remembered index
 * into that list. It renders the candidate at that index with the async image loader, inside a
 * clipped, white-backed box, with a skeleton shown while loading. When the index is past the end
 * of the list, the name is drawn as a caption label instead. On exit it registers an
 * ImageRequestLambda so Compose can call loadFavicon again.
 */
package app.ui2;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.ScopedContentLambda;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c3.AppFontWrapperLambda;






import java.net.URI;
import java.util.List;


import n4.AppOutlines;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import app.zenrono.compose.UiValues;
import androidx.compose.ui.draw.ClipKt;

public abstract class FaviconLoader {
    /**
     * Corner shape of size 8, used to clip the icon box.
     */
    public static final RoundedCornerShape defaultPadding = FoundationDp.roundedCornerShapeDp(8);

    /**
     * name is required and checked for null; iconUrl and pageUrl may be null. size sets both the
     * image box and the fallback label.
     */
    public static final void loadFavicon(int size, int changed, Modifier modifier, String name, String iconUrl, String pageUrl, Composer composer) {
        Intrinsics.checkNotNullParameter(name, "name");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(970865521);
        // Each argument gets a 3-bit slot of change flags, added on top of the caller's flags.
        // name reports 2 when the Composer saw the same value and 4 when it changed; iconUrl
        // reports 16 or 32, and pageUrl 128 or 256.
        int iChanged = changed | (composerImpl.changed(name) ? 4 : 2) | (composerImpl.changed(iconUrl) ? 32 : 16) | (composerImpl.changed(pageUrl) ? 256 : 128) | 3072;
        ScopeUpdateScope recomposeScope;
        ImageRequestLambda restartBlock;
        Modifier usedModifier;
        // The body runs unless every tracked slot reads unchanged; the low bit from a forced
        // restart also makes it run.
        if (composerImpl.shouldExecute((iChanged & 9363) != 9362, iChanged & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // Masks 112 and 896 pick out the iconUrl and pageUrl slots. The list is rebuilt only
            // when one of those two changed or nothing is remembered yet, so a new name alone
            // keeps the old list.
            boolean zChanged = ((iChanged & 112) == 32) | ((iChanged & 896) == 256);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == empty) {
                // Candidate icon URLs: the given icon first, then the page host's favicon.
                java.util.List candidates = kotlin.collections.CollectionsKt.createListBuilder();
                // A null or blank icon URL adds nothing, so the list may end up with zero, one or
                // two entries.
                if (iconUrl != null && !kotlin.text.StringsKt.isBlank(iconUrl)) {
                    candidates.add(iconUrl);
                }
                Object hostResult;
                try {
                    // A null page URL becomes an empty URI, whose host is null. A malformed URL
                    // throws, and the failure result is mapped to a null host below.
                    hostResult = new URI(pageUrl == null ? "" : pageUrl).getHost();
                } catch (Throwable e) {
                    hostResult = kotlin.ResultKt.createFailure(e);
                }
                String host = (String) (hostResult instanceof kotlin.Result.Failure ? null : hostResult);
                if (host != null && !kotlin.text.StringsKt.isBlank(host)) {
                    // A system property can replace the favicon service base; otherwise a public
                    // service is used. The query asks for the host's icon at size 64.
                    String strConcat = AppOutlines.concat3(System.getProperty("zenrono.favicon.url", "https://www.google.com/s2/favicons") + "?domain=", host, "&sz=64");
                    // The service URL is skipped when the caller already passed that exact URL, so
                    // the same address is not listed twice.
                    if (!Intrinsics.areEqual(strConcat, iconUrl)) {
                        candidates.add(strConcat);
                    }
                }
                objRememberedValue = kotlin.collections.CollectionsKt.build(candidates);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            List list = (List) objRememberedValue;
            // A fresh MutableIntState(0) is remembered whenever the list instance changes, so selection
            // restarts from 0 for a new list.
            boolean listChanged = composerImpl.changed(list);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (listChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableIntState sizing = (MutableIntState) objRememberedValue2;
            // getOrNull turns an index past the end, or an empty list, into null, which selects
            // the text fallback.
            String url = (String) kotlin.collections.CollectionsKt.getOrNull(list, sizing.getIntValue());
            if (url == null) {
                composerImpl.startReplaceGroup(745659218);
                // On the label path the name is drawn, the restart group is closed right here, and
                // the method returns before any image box is built.
                Widgets.captionLabel(name, companion, size, composerImpl, (iChanged & 14) | 432);
                composerImpl.endReplaceGroup();
                boolean compositionLocal1 = ComposerKt.isTraceInProgress();
                recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    restartBlock = new ImageRequestLambda(name, iconUrl, pageUrl, companion, size, changed, 0);
                    recomposeScope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            // An empty replace group keeps the image path's group layout parallel to the label
            // path's replace group.
            composerImpl.startReplaceGroup(745719761);
            composerImpl.endReplaceGroup();
            float sizeDp = size;
            // The box is sized from size, clipped to the rounded shape, then filled white behind
            // the icon.
            Modifier modifierClipped = ClipKt.clip(FoundationDp.sizeDp(companion, sizeDp), defaultPadding);
            Modifier modifierBackground = FoundationDp.backgroundColor(modifierClipped, UiValues.whiteColor(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            boolean compositionLocal2 = ComposerKt.isTraceInProgress();
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierBackground);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A layout node is created on first insertion; on recomposition the existing node is
            // reused and updated in place by the setters below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and materialised modifier are
            // written before the async image is emitted as the node's child. endNode closes the
            // node.
            ComposeHelpers.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(currentLocalScope, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(iHashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(modifierMaterialize, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Modifier modifierSize2 = FoundationDp.sizeDp(Modifier.Companion, sizeDp);
            // Loading slot: a skeleton box of the same size. rememberComposableLambda keeps one
            // instance across recompositions under this key.
            ComposableLambda loadingContent = ComposableLambdaKt.rememberComposableLambda(-305637378, true, new SubcomposeImageLambda(size), composerImpl, 54);
            // The error slot is handed the remembered index state, which is the state that picks
            // which candidate URL is shown.
            ComposableLambda errorContent = ComposableLambdaKt.rememberComposableLambda(-1031491660, true, new AppFontWrapperLambda(2, sizing), composerImpl, 54);
            // The image loader comes from the current Android Context; subcomposeAsyncImage builds
            // the request state from the url, that loader and the model-equality local.
            ScopedContentLambda content = new ScopedContentLambda(loadingContent, 2, errorContent);
            ComposableLambda contentLambda = new ComposableLambdaImpl(-1106738291, true, content);
            // The image is centred and scaled to fit inside the box, using the default painter
            // transform.
            app.zenrono.compose.RemoteImages.subcomposeAsyncImage(url, modifierSize2, coil3.compose.AsyncImagePainter.Companion.getDefaultTransform(), null, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), (kotlin.jvm.functions.Function3) contentLambda, composerImpl, 1572912, 0);
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            // When skipped, nothing is emitted, and the caller's modifier is kept for the restart
            // block.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        restartBlock = new ImageRequestLambda(name, iconUrl, pageUrl, usedModifier, size, changed, 1);
        recomposeScope.updateScope(restartBlock);
    }
}
