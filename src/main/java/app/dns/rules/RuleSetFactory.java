/*
 * Builds DomainRuleSet values either from plain domain strings or from blocklist rules. Each
 * domain is lowercased, loses its trailing dots and is dropped if blank, and duplicates collapse.
 * fromDomains works eagerly through lists. fromRules chains ValueMapper kinds 29, 0 and 1 over a
 * lazy sequence, so nothing is mapped until the result is iterated.
 */
package app.dns.rules;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.sequences.Sequence;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

import kotlin.collections.SetsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RuleSetFactory {

    /**
     * Each domain gets the same lowercasing and trailing-dot trim as ValueMapper kind 0. Blank
     * results are dropped and duplicates collapse in the set.
     */
    public static DomainRuleSet fromDomains(List<String> domains) {
        // A List is always a Collection, so collectionSizeOrDefault presizes to the input size and
        // never falls back to 10.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(domains, 10));
        Iterator iterator = domains.iterator();
        while (iterator.hasNext()) {
            String lowercase = ((String) iterator.next()).toLowerCase(Locale.ROOT);
            // trimEnd removes every trailing dot, not just one: "a.com.." gives "a.com".
            list.add(kotlin.text.StringsKt.trimEnd(lowercase, '.'));
        }

        List ds = new ArrayList();
        for (Object obj : list) {
            String domain = (String) obj;
            // The blank test runs after trimming, so an input of "." becomes "" and is dropped.
            if (!StringsKt.isBlank(domain)) {
                ds.add(obj);
            }
        }
        // toSet keeps first-seen order, so ["A.com", "a.com."] gives one entry "a.com".
        Set set = CollectionsKt.toSet(ds);
        return new DomainRuleSet(set);
    }

    public static DomainRuleSet fromRules(List rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        Sequence ruleSequence = CollectionsKt.asSequence(rules);
        // Kind 29 casts each element to BlocklistRule, so a list holding any other type fails with
        // ClassCastException once iteration reaches it.
        ValueMapper ruleMapper = new ValueMapper(29);
        // flatMapIterable gives the FlatteningSequence with the stdlib's own Iterable::iterator.
        Sequence mapped = SequencesKt.map(
                SequencesKt.flatMapIterable(ruleSequence, ruleMapper),
                new ValueMapper(0));
        ValueMapper notBlank = new ValueMapper(1);
        // With true as the second argument, FilteringSequence keeps the elements for which kind 1
        // returns true, that is, the non-blank domains.
        FilteringSequence ds_seq = new FilteringSequence(mapped, true, notBlank);
        Iterator iterator = ds_seq.iterator();

        // Empty and single-element results use the shared set forms.
        Set ds;
        // Pulling the iterator is what drives the lazy map and filter steps.
        if (!iterator.hasNext()) {
            ds = EmptySet.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                ds = SetsKt.setOf(first);
            } else {
                // LinkedHashSet keeps first-seen order and drops domains repeated across rules.
                LinkedHashSet set = new LinkedHashSet();
                set.add(first);
                while (iterator.hasNext()) {
                    set.add(iterator.next());
                }
                ds = set;
            }
        }
        return new DomainRuleSet(ds);
    }
}
