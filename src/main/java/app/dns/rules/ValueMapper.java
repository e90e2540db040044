/*
 * Implements Function1 once and switches on kind inside invoke to pick one of many unrelated
 * mappings. These include the domain normalizing, blank test and rule-domain extraction used by
 * RuleSetFactory, single-character predicates, string lengths, JSON descriptor building, JSON
 * entry formatting and file path canonicalizing. Each case casts its argument to the type it
 * expects, so a mismatched argument throws ClassCastException. The private helpers call
 * serialization internals through PrivateAccess and let checked exceptions escape undeclared.
 */
package app.dns.rules;

import kotlin.Unit;

import app.zenrono.data.remote.LiveItem;
import app.zenrono.data.playcontrols.BlocklistCondition;
import app.zenrono.data.playcontrols.BlocklistRule;

import base.ThrowHelper;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.jvm.functions.Function1;

import androidx.window.layout.WindowMetricsCalculator;

import kotlin.Pair;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import app.zenrono.compose.PrivateAccess;

import io.ktor.http.HttpMethod;


import kotlin.reflect.KType;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KClass;

import kotlinx.serialization.json.JsonElement;

import androidx.datastore.core.SingleProcessCoordinator;

import kotlinx.serialization.json.internal.StringOpsKt;

import java.lang.Iterable;

import java.lang.Void;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Single function type whose mapping is selected by kind.
public final class ValueMapper implements Function1 {

    /**
     * Selects the mapping that invoke applies. Kinds 0 to 18 and 29 have their own case; any other
     * value tests for an ASCII digit.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored, and the mapper always gets kind 6, the throwing case.
     */
    public ValueMapper(Void source) {
        this.kind = 6;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0 -> {
                String text = (String) value;
                // Locale.ROOT keeps the lowercasing the same whatever the device's default locale
                // is.
                String lowercase = text.toLowerCase(Locale.ROOT);
                // The trailing dot of a fully qualified name goes: "Casino.COM." gives "casino.com".
                return kotlin.text.StringsKt.trimEnd(lowercase, '.');
            }
            case 1 -> {
                String text = (String) value;
                // isBlank is true for empty or whitespace-only text, so "  " maps to false.
                return !StringsKt.isBlank(text);
            }
            case 2 -> {
                CharSequence text = (CharSequence) value;
                return text.length();
            }
            case 3 -> {
                HttpMethod holder = (HttpMethod) value;
                // Length of the method's name string: GET gives 3.
                return holder.getValue().length();
            }
            case 4 -> {
                Iterable iterable = (Iterable) value;
                // Each call returns a new iterator over the given Iterable.
                return iterable.iterator();
            }
            case 5 -> {
                return value == null;
            }
            case 6 -> {
                // Never returns normally: it throws whatever Throwable ThrowHelper.toThrowable
                // yields for the value.
                throw rethrow(ThrowHelper.toThrowable(value));
            }
            case 7 -> {
                LiveItem item = (LiveItem) value;
                // String concatenation writes a null getter result as "null", and fields are
                // joined with "|" without escaping.
                return item.getCasino() + "|" + item.getGame() + "|" + item.getBets() + "|"
                           + item.getRet();
            }
            case 8 -> {
                Pair pair = (Pair) value;
                return pair.getFirst();
            }
            case 9 -> {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
                // Five elements are registered in a fixed order, and the element at index i is
                // given supplier descriptor$lambda$0$i. Each has no annotations and is not
                // optional. defer wraps every supplier, so no element descriptor is built until it
                // is first used.
                Function0 primitiveBuilder = elementDescriptor(0);
                builder.element("JsonPrimitive",
                        defer(primitiveBuilder), CollectionsKt.emptyList(), false);
                Function0 nullBuilder = elementDescriptor(1);
                builder.element("JsonNull",
                        defer(nullBuilder), CollectionsKt.emptyList(), false);
                Function0 literalBuilder = elementDescriptor(2);
                builder.element("JsonLiteral",
                        defer(literalBuilder), CollectionsKt.emptyList(), false);
                Function0 jsonObjectBuilder = elementDescriptor(3);
                builder.element("JsonObject",
                        defer(jsonObjectBuilder), CollectionsKt.emptyList(), false);
                Function0 arrayBuilder = elementDescriptor(4);
                builder.element("JsonArray",
                        defer(arrayBuilder), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 10 -> {
                Map.Entry<String, JsonElement> entry = (Map.Entry) value;
                String key = entry.getKey();
                JsonElement jsonElement = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key as a quoted, escaped JSON string, so key a with
                // element 1 gives "a":1.
                StringOpsKt.printQuoted(sb, key);
                return sb.append(':').append(jsonElement).toString();
            }
            case 11 -> {
                File file = (File) value;
                String path;
                try {
                    // A canonical path resolves relative segments, so two spellings of the same
                    // file yield the same path string. An IOException is rethrown unchecked.
                    path = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw rethrow(e);
                }
                return new SingleProcessCoordinator(path);
            }
            case 12 -> {
                WindowMetricsCalculator defaults = (WindowMetricsCalculator) value;
                // Returns its argument unchanged.
                return defaults;
            }
            case 13 -> {
                KType element = (KType) value;
                // The local named kind shadows the field. A KClass classifier yields its simple
                // name, for example 'String'. Any other classifier falls back to the type's own
                // toString.
                KClassifier kind = element.getClassifier();
                if (kind instanceof KClass) {
                    return "'" + ((KClass) kind).getSimpleName() + "'";
                } else {
                    return "'" + element + "'";
                }
            }
            case 14 -> {
                Character character = (Character) value;
                char c = character.charValue();
                // Tests for the hyphen only. Case 15 repeats this test.
                if (c == '-') {
                    return true;
                }
                return false;
            }
            case 15 -> {
                Character character = (Character) value;
                char c = character.charValue();
                if (c == '-') {
                    return true;
                }
                return false;
            }
            case 16 -> {
                Character c = (Character) value;
                // Accepts T in either case.
                return c.charValue() == 'T' || c.charValue() == 't';
            }
            case 17 -> {
                Character character = (Character) value;
                char c = character.charValue();
                // Tests for the colon only. Case 18 repeats this test.
                if (c == ':') {
                    return true;
                }
                return false;
            }
            case 18 -> {
                Character character = (Character) value;
                char c = character.charValue();
                if (c == ':') {
                    return true;
                }
                return false;
            }
            case 29 -> {
                // A blocklist rule's domains; a rule without a condition or domains has none.
                BlocklistCondition condition = ((BlocklistRule) value).getCondition();
                // A missing condition and a null domain list both end up as an empty list, so
                // flatMapIterable sees no domains for that rule.
                List<String> domains = condition == null ? null : condition.getRequestDomains();
                return domains == null ? CollectionsKt.emptyList() : domains;
            }
            default -> {
                Character character = (Character) value;
                char c = character.charValue();
                // Accepts only '0' through '9': '5' gives true, while '/' and ':' just outside
                // that range give false.
                if (c < '0') {
                    return false;
                }
                if (c <= '9') {
                    return true;
                }
                return false;
            }
        }
    }

    // JsonElementSerializer's private element-descriptor suppliers, descriptor$lambda$0$0 to $4.
    private static Function0 elementDescriptor(int index) {
        // The reflective call runs each time the supplier is invoked, not when it is created. The
        // null receiver means a static member is called.
        return () -> PrivateAccess.call(null, JsonElementSerializer.class, "descriptor$lambda$0$" + index, new Class<?>[0]);
    }

    // kotlinx-serialization-json's private defer: a descriptor that asks the supplier on first use.
    private static SerialDescriptor defer(Function0 supplier) {
        // Passing the Function0 parameter type selects the one-argument defer.
        return (SerialDescriptor) PrivateAccess.call(null, JsonElementSerializersKt.class, "defer", new Class<?>[]{Function0.class}, supplier);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
