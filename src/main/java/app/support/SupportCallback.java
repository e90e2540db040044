package app.support;

import app.zenrono.data.SupportTicketRow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.ktor.http.Url;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.internal.JsonNamesMapKt;

import kotlinx.serialization.descriptors.SerialKind.ENUM;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;

import nav.NavItem;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import app.zenrono.compose.FoundationLazy;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.zenrono.compose.PrivateAccess;

import kotlin.jvm.internal.Intrinsics;

/** Zero-argument callback whose behaviour is selected by {@code variant}. */
public final class SupportCallback implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, variant, second. Each variant casts first and second to
     * different types.
     */
    public SupportCallback(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Open the clicked ticket.
                    SupportViewModel viewModel = (SupportViewModel) first;
                    SupportTicketRow row = (SupportTicketRow) second;
                    MutableStateFlow flow = viewModel.state;
                    Object value;
                    // The loop retries until no other update lands between the read and the write,
                    // so concurrent state changes are not lost.
                    while (!flow.compareAndSet(value = flow.getValue(),
                            SupportUiState.copy((SupportUiState) value, false, false, null, null, null, null, null, null, null, row, 1023))) {}
                    return unit;
                }
            case 1:
                {
                    // Encoded path of the URL: from the first '/' after the scheme up to '?' or '#'.
                    ArrayList segments = (ArrayList) first;
                    Url url = (Url) second;
                    String urlString = url.toString();
                    // When there are no segments, the result is "" even if the URL has a path.
                    if (!segments.isEmpty()) {
                        int pathStart = kotlin.text.StringsKt.indexOf(urlString, '/', url.getProtocol().getName().length() + 3, false);
                        // With no '/' after the host, the path is "".
                        if (pathStart != -1) {
                            int pathEnd = StringsKt.indexOfAny(urlString, new char[]{'?', '#'}, pathStart, false);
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
                    SaveableStateRegistry registry = (SaveableStateRegistry) first;
                    SaveableStateHolder entry = (SaveableStateHolder) second;
                    // The holder starts from an empty map.
                    return FoundationLazy.newLazySaveableStateHolder(registry, emptyMap, entry);
                }
            case 3:
                {
                    ((Function1) first).invoke(((NavItem) second).route);
                    return unit;
                }
            case 4:
                {
                    // Lazily build the enum descriptor when none was supplied.
                    EnumSerializer serializer = (EnumSerializer) first;
                    String serialName = (String) second;
                    SerialDescriptor descriptor = (SerialDescriptor) PrivateAccess.get(serializer, EnumSerializer.class, "overriddenDescriptor");
                    // A supplied descriptor is returned as is, and one is built only when it is
                    // null.
                    if (descriptor == null) {
                        Enum[] values;
                        descriptor = new EnumDescriptor(serialName, (values = (Enum[]) PrivateAccess.get(serializer, EnumSerializer.class, "values")).length);
                        // Element names come from the enum constants' names, in array order.
                        for (Enum e : values) {
                            ((PluginGeneratedSerialDescriptor) descriptor).addElement(e.name(), false);
                        }
                    }
                    return descriptor;
                }
            case 5:
                {
                    Regex regex = (Regex) first;
                    CharSequence input = (CharSequence) second;
                    Matcher matcher = regex.toPattern().matcher(input);
                    // The search always starts at index 0 of the input.
                    return regex.find(input, 0);
                }
            default:
                {
                    // Map every alternative name to its element index, rejecting duplicates.
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    Json json = (Json) second;
                    Map map = new LinkedHashMap<>();
                    JsonConfiguration configuration = json.getConfiguration();
                    // Intrinsics run before any names are collected.
                    JsonNamesMapKt.namingStrategy(descriptor, json);
                    int count = descriptor.getElementsCount();
                    for (int i = 0; i < count; i++) {
                        Iterable annotations = descriptor.getElementAnnotations(i);
                        ArrayList list = new ArrayList<>();
                        for (Object o : annotations) {
                            if (o instanceof JsonNames) {
                                list.add(o);
                            }
                        }
                        // singleOrNull yields null when an element has no JsonNames, or
                        // more than one, so such elements add no names.
                        JsonNames alternativeNames = (JsonNames) CollectionsKt.singleOrNull(list);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kind;
                                    // The kind only changes the wording of the error message.
                                    if (Intrinsics.areEqual(descriptor.getKind(), ENUM.INSTANCE)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    // A name already mapped throws, whether it came from another
                                    // element or appeared twice on the same one. The message names
                                    // both elements.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(i)
                                                + " is already one of the names for " + kind + " "
                                                + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in "
                                                + descriptor;
                                        throw JsonExceptionsKt.decodingExceptionOf(message, null);
                                    }
                                    map.put(name, i);
                                }
                            }
                        }
                    }
                    // When no element has alternative names, the shared empty map is returned
                    // instead of the new one.
                    return !map.isEmpty() ? map : emptyMap;
                }
        }
    }
}
