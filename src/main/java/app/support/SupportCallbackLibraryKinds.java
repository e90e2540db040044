/*
 * Runs one of five bodies on two captured objects, chosen by variant, and each body casts first
 * and second to its own pair of types. Variant 1 cuts the path out of a URL string, 2 wraps a
 * state registry and entry in a SaveableHolder, 4 yields an enum serializer's descriptor and 5
 * runs a regex find on an input. Every other variant builds the map from alternative JSON names to
 * element indices. No state is kept between calls, and each invoke reads only the three final
 * fields.
 */
package app.support;

import app.zenrono.data.SupportTicketRow;

import collections.CollectionExtensions;
import collections.EmptyMap;
import collections.MapExtensions;

import flow.MutableFlow;

import functions.Callback0;
import functions.Callback1;

import http.Url;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

import json.AlternativeNames;
import json.JsonConfig;
import json.JsonError;
import json.JsonInstance;

import jsonimpl.JsonChecks;

import kinds.EnumKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lang.UnitValue;

import nav.NavItem;

import registry.StateEntry;
import registry.StateRegistry;

import saveable.SaveableHolder;

import serialinternal.EnumDescriptor;
import serialinternal.EnumSerializer;
import serialinternal.PluginDescriptor;

import strings.RegexValue;
import strings.StringExtensions;

import text.TextHelpers;

import util.Checks;

/** Zero-argument callback whose behaviour is selected by {@code variant}. */
public final class SupportCallbackLibraryKinds implements Callback0 {
    /**
     * Only 1, 2, 4 and 5 have their own case; any other value, 0 and 3 included, runs the
     * alternative-names body.
     */
    public final int variant;
    /**
     * Cast according to variant: a segment list, StateRegistry, EnumSerializer, RegexValue or
     * SerialDescriptor.
     */
    public final Object first;
    /**
     * Cast according to variant: a Url, StateEntry, serial name, input text or JsonInstance.
     */
    public final Object second;

    /**
     * first comes before variant in the argument order; if the objects do not fit the variant,
     * this shows only as a ClassCastException when invoke runs.
     */
    public SupportCallbackLibraryKinds(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        // One shared empty map serves as the SaveableHolder's initial map and as the default
        // body's result when no names are found.
        Map emptyMap = EmptyMap.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 1:
                {
                    // Encoded path of the URL: from the first '/' after the scheme up to '?' or '#'.
                    ArrayList segments = (ArrayList) first;
                    Url url = (Url) second;
                    String urlString = url.urlString;
                    // Only the emptiness of the segment list is read; with no segments the result
                    // is "" whatever the URL holds.
                    if (!segments.isEmpty()) {
                        int pathStart = StringExtensions.indexOf(urlString, '/', url.protocol.name.length() + 3, 4);
                        if (pathStart != -1) {
                            // Whichever of '?' or '#' comes first after the start ends the path,
                            // so "/a/b?x=1#f" gives "/a/b"; with neither, the path runs to the
                            // end.
                            int pathEnd = StringExtensions.indexOfAny(urlString, new char[]{'?', '#'}, pathStart, false);
                            String path;
                            if (pathEnd == -1) {
                                path = urlString.substring(pathStart);
                                return path;
                            }
                            path = urlString.substring(pathStart, pathEnd);
                            return path;
                        }
                    }
                    return "";
                }
            case 2:
                {
                    StateRegistry registry = (StateRegistry) first;
                    StateEntry entry = (StateEntry) second;
                    return new SaveableHolder(registry, emptyMap, entry);
                }
            case 4:
                {
                    // Lazily build the enum descriptor when none was supplied.
                    EnumSerializer serializer = (EnumSerializer) first;
                    String serialName = (String) second;
                    // A descriptor already set on the serializer is returned as it is, and the
                    // values loop is skipped.
                    PluginDescriptor descriptor = serializer.descriptor;
                    if (descriptor == null) {
                        Enum[] values;
                        // Sized by the number of enum values, then given one element per value,
                        // named by Enum.name() in declaration order.
                        descriptor = new EnumDescriptor(serialName, (values = serializer.values).length);
                        for (Enum e : values) {
                            descriptor.addElement(false, e.name());
                        }
                    }
                    return descriptor;
                }
            case 5:
                {
                    RegexValue regex = (RegexValue) first;
                    CharSequence input = (CharSequence) second;
                    Matcher matcher = regex.nativePattern.matcher(input);
                    // The search starts at index 0 of the whole input.
                    return TextHelpers.findMatch(matcher, 0, input);
                }
            default:
                {
                    // Map every alternative name to its element index, rejecting duplicates.
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    JsonInstance json = (JsonInstance) second;
                    Map map = new LinkedHashMap<>();
                    JsonConfig configuration = json.configuration;
                    // The descriptor is checked against the Json instance before any name is read.
                    JsonChecks.verify(descriptor, json);
                    int count = descriptor.getElementsCount();
                    for (int i = 0; i < count; i++) {
                        Iterable annotations = descriptor.getElementAnnotations(i);
                        ArrayList list = new ArrayList<>();
                        for (Object o : annotations) {
                            if (o instanceof AlternativeNames) {
                                list.add(o);
                            }
                        }
                        // Only AlternativeNames annotations count; a null from singleOrNull adds
                        // no names for this element.
                        AlternativeNames alternativeNames = (AlternativeNames) CollectionExtensions.singleOrNull(list);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kind;
                                    // The label follows the whole descriptor's kind, so every
                                    // element of an enum descriptor is reported as an enum value.
                                    if (Checks.areEqual(descriptor.getKind(), EnumKind.INSTANCE)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    // A name seen before aborts the whole build, whether it came
                                    // from another element or from earlier in the same element's
                                    // list. If elements a and b both list "id", the JsonError says
                                    // "The suggested name 'id' for property b is already one of
                                    // the names for property a in" followed by the descriptor.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(i)
                                                + " is already one of the names for " + kind + " "
                                                + descriptor.getElementName(((Number) MapExtensions.getValue(name, map)).intValue()) + " in "
                                                + descriptor;
                                        throw new JsonError(0, JsonChecks.formatMessage(-1, message, null, null, null), message);
                                    }
                                    // The index is stored boxed, and the duplicate message reads
                                    // it back through Number.intValue.
                                    map.put(name, i);
                                }
                            }
                        }
                    }
                    // The LinkedHashMap keeps the names in element order; with no names at all,
                    // the shared empty map is returned instead.
                    return !map.isEmpty() ? map : emptyMap;
                }
        }
    }
}
