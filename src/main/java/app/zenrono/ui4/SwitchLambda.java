/*
 * One-argument callback whose behaviour is chosen by kind, with first and second cast to different
 * types in each case. Kind 3 maps a country code to a GeoInfo and clears a flag. Kind 8 turns an
 * activity result into a block toggle. Kind 9 fills the support screen's lazy list. Any other kind
 * fills a lazy list from a captured list and callback. Every branch returns Unit.
 */
package app.zenrono.ui4;

import androidx.activity.result.ActivityResult;
import app.zenrono.data.onboarding.GeoInfo;
import app.zenrono.data.onboarding.OnboardingOptionsKt;
import app.zenrono.blockcontrol.BlockControlViewModel;
import app.compare.CompareItemContent;
import effects.KeyLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.messages.ListItemGetter;
import app.onboarding.OnboardingViewModel;
import app.dns.rules.ValueMapper;
import androidx.compose.runtime.MutableIntState;
import app.support.SupportViewModel;
import app.support.SupportScreenContent;
import app.support.SupportScreenKt;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import app.zenrono.compose.FoundationLazy;

public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is (first, kind, second), not the field order; a kind that does not match
     * the captured values fails with ClassCastException at the casts.
     */
    public SwitchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = 1.0f;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                MutableState flagState = (MutableState) this.second;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                // Linear search of MANUAL_COUNTRIES for the first Pair whose first element equals
                // code, leaving match null if none does; for code "B" against [("A", x), ("B", y)]
                // the loop stops at the second pair.
                Iterator it = OnboardingOptionsKt.getMANUAL_COUNTRIES().iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (!Intrinsics.areEqual(((Pair) match).getFirst(), code));
                Pair pair = (Pair) match;
                // An unknown code still produces a GeoInfo with that code, and null in place of
                // the pair's second value.
                onboardingViewModel.setGeoInfo(new GeoInfo(code, pair != null ? (String) pair.getSecond() : null, null, null, null));
                // The flag is cleared after the view model update, whether or not a match was
                // found.
                flagState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                BlockControlViewModel blockControlViewModel = (BlockControlViewModel) this.first;
                MutableIntState sizing = (MutableIntState) this.second;
                ActivityResult launchResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(launchResult, "result");
                // -1 is Activity.RESULT_OK, so a cancel or any other code still calls
                // onBlockToggled, with false.
                boolean accepted = launchResult.getResultCode() == -1;
                // The int state is read when the result arrives, not when this lambda was built.
                blockControlViewModel.onBlockToggled(sizing.getIntValue(), accepted);
                return unit;
            case 9:
                SupportViewModel supportViewModel = (SupportViewModel) this.first;
                State uiState = (State) this.second;
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // Keys and order are fixed: head, form, tickets, fineprint, tail. Both middle
                // cards get the same supportViewModel and uiState, passed in swapped order with a
                // different selector.
                FoundationLazy.lazyItem(scope, "head", SupportScreenKt.headContent);
                // The first argument to each ComposableLambdaImpl is the key of that composable
                // lambda.
                FoundationLazy.lazyItem(scope, "form", new ComposableLambdaImpl(-404186033, true, new SupportScreenContent(supportViewModel, uiState, 0)));
                FoundationLazy.lazyItem(scope, "tickets", new ComposableLambdaImpl(297748560, true, new SupportScreenContent(uiState, supportViewModel, 1)));
                FoundationLazy.lazyItem(scope, "fineprint", SupportScreenKt.fineprintContent);
                FoundationLazy.lazyItem(scope, "tail", SupportScreenKt.tailContent);
                return unit;
            // Reached for every kind other than 3, 8 and 9, so first must be a List and second a
            // Function1.
            default:
                List list3 = (List) this.first;
                Function1 callback13 = (Function1) this.second;
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                ValueMapper valueMapper = new ValueMapper(8);
                // The size is taken once here; the key lambda, item getter and content lambda
                // passed to items all capture the same list, so each row's index is resolved
                // against it.
                int count = list3.size();
                KeyLambda keyLambda = new KeyLambda(valueMapper, 17, list3);
                ListItemGetter listItemGetter = new ListItemGetter(3, list3);
                CompareItemContent itemContent = new CompareItemContent(list3, callback13, 2);
                listScope.items(count, keyLambda, listItemGetter, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return unit;
        }
    }
}
