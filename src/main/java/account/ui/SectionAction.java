/*
 * Function object for two kinds of call. Kinds 0 and 1 call AccountScreen again with arguments
 * captured at construction. Kind 2 lays out a box that reports its placement into a state and then
 * composes two content lambdas inside it. The constructor used fixes the kind and what the untyped
 * fields hold. invoke casts the fields back, so a field of the wrong type for its kind fails with
 * ClassCastException.
 */
package account.ui;

import app.zenrono.derived.ComposeHelpers;

import app.ui.StateSetter;






import kotlin.Function;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

public final class SectionAction implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Untyped so both constructors can share it: a MutableState for kind 2, a Function0 for kinds
     * 0 and 1.
     */
    public final Object first;
    /**
     * The article lambda for kind 2, or the second screen callback for kinds 0 and 1.
     */
    public final Function second;
    /**
     * The slot lambda for kind 2, or the AccountViewModel for kinds 0 and 1.
     */
    public final Object third;
    /**
     * Passed to AccountScreen as its first argument for kinds 0 and 1. For kind 2 it is handed to
     * the slot lambda.
     */
    public final Function0 fourth;

    /**
     * Always builds kind 2, the box branch of invoke.
     */
    public SectionAction(Modifier modifier, MutableState first, ComposableLambda second, ComposableLambda third, Function0 fourth) {
        kind = 2;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The caller supplies kind; the int named unused is not stored.
     */
    public SectionAction(Function0 fourth, Function0 first, Function0 second, Modifier modifier, AccountViewModel third, int unused, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object third = this.third;
        Function second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Function0 firstFn = (Function0) first;
                Function0 secondFn = (Function0) second;
                AccountViewModel viewModel = (AccountViewModel) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Ignores the incoming changed value and always passes flags derived from 1, so
                // every call of AccountScreen through here gets the same flags.
                int flag = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreenKt.AccountScreen(fourth, firstFn, secondFn, modifier, viewModel, composer, flag);
                return unit;
            }
            // Identical to kind 0; both kinds take the same path.
            case 1: {
                Function0 firstFn = (Function0) first;
                Function0 secondFn = (Function0) second;
                AccountViewModel viewModel = (AccountViewModel) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flag = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreenKt.AccountScreen(fourth, firstFn, secondFn, modifier, viewModel, composer, flag);
                return unit;
            }
            default: {
                MutableState state = (MutableState) first;
                ComposableLambda article = (ComposableLambda) second;
                ComposableLambda slot = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // needsCheck is false only when the low two bits are exactly 2. Changed 2 gives 2,
                // so the composer may skip; changed 3 gives 3, so the body must run.
                boolean needsCheck = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsCheck, flag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    Object cached = impl.rememberedValue();
                    Composer.Companion.getClass();
                    // The StateSetter is created once, on first composition. Reusing it keeps the
                    // callback the same instance on later recompositions.
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateSetter(state, 2);
                        impl.updateRememberedValue(cached);
                    }
                    Function1 callback = (Function1) cached;
                    // After each layout pass, the box's placement is written into the state
                    // through the remembered setter.
                    Modifier modifier1 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
                    Alignment.Companion.getClass();
                    // Children align to the top-start corner. The true flag passes the box's
                    // minimum constraints down to its children.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap localState = impl.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(localState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(modifier2, composer, ComposeUiNode.Companion.getSetModifier());
                    // Article is composed first and the slot second, both as children of this box;
                    // the slot receives the stored Function0.
                    article.invoke(composer, 0);
                    slot.invoke(fourth, composer, 6);
                    // Closes the box node started above, after both children have been emitted.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
