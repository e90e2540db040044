/*
 * Base for building a request against one table. It keeps a map of query parameters, a header map
 * and a Preference that starts as minimal return. Calling select stores the column text under
 * "select" and switches the preference to representation, which returnHeader then renders as a
 * "return=..." value. The static helpers write limit and order entries into the map of a separate
 * QueryParams object.
 */
package postgrest.query;

import aa.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import l9.CollectionExtensions;
import l9.EmptyLists;

import u8.TextHolder;
import u8.HeaderMap;

import x7.PropertyConversion;
import c8.QueryParams;
import ca.ArrayUtils;

public abstract class QueryBuilder {
    public TextHolder count;
    public FilterSet filters;
    public final boolean isFinal;
    public final FriendStatus method;
    public final LinkedHashMap params;
    public final HeaderMap headers;
    public kotlinx.serialization.json.b_2 serializer;
    public Preference preference;
    public final String table;

    public QueryBuilder(String table, PropertyConversion propertyConversionMethod) {
        Intrinsics.checkNotNullParameter(propertyConversionMethod, "propertyConversionMethod");
        this.params = new LinkedHashMap();
        this.headers = new HeaderMap(2);
        this.isFinal = true;
        this.preference = MinimalReturn.INSTANCE;
        this.table = table;
        this.count = TextHolder.DEFAULT;
        this.method = FriendStatus.DEFAULT;
    }

    public static void addLimit(QueryParams from, long j) {
        // Replaces any earlier limit, storing it as a one-element list, so 10 becomes ["10"].
        from.params.put("limit", ArrayUtils.asList(String.valueOf(j)));
    }

    public static void addOrder(QueryParams from, String str, int i) {
        LinkedHashMap linkedHashMap = from.params;
        List list = (List) linkedHashMap.get("order");
        String str2 = list != null ? (String) CollectionExtensions.first(list) : null;
        // Appends to an existing order entry instead of replacing it. If order already holds
        // "a.desc.nullslast", adding "b" stores "a.desc.nullslast,b.desc.nullslast"; with no entry
        // it stores just "b.desc.nullslast".
        linkedHashMap.put("order", ArrayUtils.asList((str2 == null ? "" : str2.concat(",")) + str + ".desc.nullslast"));
    }

    public List defaultParams() {
        return EmptyLists.INSTANCE;
    }

    public final void select(String str) {
        RepresentationReturn representationReturn = new RepresentationReturn(str);
        List list = ArrayUtils.asList(str);
        this.params.put("select", list);
        this.preference = representationReturn;
    }

    public final List returnHeader() {
        StringBuilder sb = new StringBuilder("return=");
        // Before any select this gives "return=minimal"; after select it gives
        // "return=representation".
        sb.append((String) this.preference.value);
        return ArrayUtils.asList(sb.toString());
    }
}
