/*
 * Wraps a set of domain strings. EMPTY shares Kotlin's EmptySet singleton, and Companion holds a
 * RuleSetFactory instance.
 */
package app.dns.rules;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class DomainRuleSet {

    public static final RuleSetFactory Companion = new RuleSetFactory();

    public static final DomainRuleSet EMPTY = new DomainRuleSet(EmptySet.INSTANCE);

    public final Set<String> domains;

    public DomainRuleSet(Set<String> domains) {
        this.domains = domains;
    }
}
