/*
 * Fills a LazyColumn's LazyListScope with one row per entry of a fixed tax list. classId 0 uses
 * WinTaxKt.getUS_TAX_STATES() with TaxItemContent variant 1, and any other value uses
 * WinTaxKt.getEU_TAX_COUNTRIES() with variant 0. The KeyLambda and ListItemGetter built over the
 * same list go into the key and content-type slots of LazyListScope.items. Each row is drawn by a
 * ComposableLambdaImpl wrapping TaxItemContent with the shared selected and pickerOpen states.
 */
package app.ui.tax;

import app.lists.FilterLambda;

import app.messages.ListItemGetter;

import app.zenrono.data.EuCountry;
import app.zenrono.data.UsState;
import app.zenrono.data.WinTaxKt;

import effects.KeyLambda;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;

public final class TaxListContent implements Function1 {
    public final MutableState $pickerOpen;
    public final MutableState $selected;
    public final int classId;

    public TaxListContent(MutableState flagState, MutableState flagState2, int i) {
        this.classId = i;
        this.$selected = flagState;
        this.$pickerOpen = flagState2;
    }

    /**
     * Runs inside the LazyColumn's list builder, so it only declares rows. The rows themselves are
     * composed later, when TaxItemContent is invoked for each visible index.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        MutableState pickerOpen = this.$pickerOpen;
        MutableState selected = this.$selected;
        switch (i) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List<UsState> us_tax_states = WinTaxKt.getUS_TAX_STATES();
                FilterLambda chain = new FilterLambda(22);
                KeyLambda items = new KeyLambda(chain, 15, us_tax_states);
                ListItemGetter filter = new ListItemGetter(2, us_tax_states);
                // Variant 1 makes TaxItemContent cast each element to UsState, matching this list.
                // Swapping the ids here and below would make the row casts fail.
                TaxItemContent aline = new TaxItemContent(us_tax_states, selected, pickerOpen, 1);
                ComposableLambda obj2 = new ComposableLambdaImpl(802480018, true, aline);
                // The count is the list size, so every index given to a row is valid for
                // items.get. An empty list declares no rows.
                lazyListScope.items(us_tax_states.size(), items, filter, (kotlin.jvm.functions.Function4) obj2);
                return unit;
            default:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                List<EuCountry> eu_tax_countries = WinTaxKt.getEU_TAX_COUNTRIES();
                FilterLambda chain2 = new FilterLambda(21);
                KeyLambda items2 = new KeyLambda(chain2, 14, eu_tax_countries);
                ListItemGetter filter2 = new ListItemGetter(1, eu_tax_countries);
                // Variant 0 makes TaxItemContent cast each element to EuCountry, matching
                // eu_tax_countries.
                TaxItemContent aline2 = new TaxItemContent(eu_tax_countries, selected, pickerOpen, 0);
                ComposableLambda obj3 = new ComposableLambdaImpl(802480018, true, aline2);
                lazyListScope2.items(eu_tax_countries.size(), items2, filter2, (kotlin.jvm.functions.Function4) obj3);
                return unit;
        }
    }
}
