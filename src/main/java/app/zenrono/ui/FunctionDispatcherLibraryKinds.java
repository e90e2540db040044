/*
 * Runs one of several two-argument bodies, picked by the kind fixed at construction, so one class
 * serves as many small functions. Several bodies are fold steps over context elements: kind 14
 * counts thread-bound elements, 15 picks one out, 16 collects them into a Buffer, 23 joins them
 * into text and 24 merges two contexts with any interceptor kept outermost. Kind 11 saves each
 * task of a snapshot into its entries map, 19 and 20 look up serializers for parameterized types,
 * and 22 computes the next retry time. The instance holds nothing but kind, so one object serves
 * any number of calls.
 */
package app.zenrono.ui;

import java.util.List;
import java.util.Map;

import collection.MapStore;
import common.Helpers;
import context.ContextElement;
import context.ContextKey;
import context.Continuation2;
import context.EmptyContext;
import context.Interceptor;
import context.JoinedContext;
import foundation.ValueHolder;
import functions.Callback2;
import gestures.Axis;
import icons.AppIcons;
import jvm.Checks;
import lang.UnitValue;
import layout.Sizing;
import material.HostHolder;
import material.HostState;
import material.IconRenderer;
import model.Wrapper;
import modifiers.UiModifier;
import modules.SerialModules;
import app.navigation.AppNavigation;
import reflect.NamedSerialKind;
import retry.RetryPolicy;
import app.zenrono.derived.ComposeHelpers;
import runtime.LocalEntry;
import runtime.LocalRegistry;
import runtime.NodeComposer;
import runtime.NodeComposerImpl;
import runtime.ThreadBoundElement;
import saveable.PropertyTask;
import saveable.SaveScope;
import saveable.TaskSnapshot;
import serialtypes.TypeLambda;
import text.Resolver;
import text.Template;
import app.theme.ColorSchemeProvider;
import theme.ThemeColors;
import threading.Buffer;
import time.Clock;
import vectors.Resources;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FunctionDispatcherLibraryKinds implements Callback2 {
    /**
     * Read on every invoke. A value without its own case falls through to the default branch,
     * which reads a Wrapper's value.
     */
    public final int kind;

    public FunctionDispatcherLibraryKinds(int i) {
        this.kind = i;
    }

    /**
     * Only the second argument is kept, so mask has no effect on which body runs.
     */
    public FunctionDispatcherLibraryKinds(int mask, int kind) {
        this.kind = kind;
    }

    /**
     * The policy argument is not read, so every instance built this way runs the retry-time body.
     */
    public FunctionDispatcherLibraryKinds(RetryPolicy policy) {
        this.kind = 22;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                OrientedState state = (OrientedState) p2;
                // The flag is true only when the orientation equals Axis.Vertical. A null
                // orientation compares unequal and gives false.
                return Helpers.packPair(state.state.current(), (Axis) state.orientation.getValue() == Axis.Vertical);
            }
            case 8: {
                // Unboxing and reboxing means a null p1 throws NullPointerException instead of
                // passing through.
                Boolean bool = (Boolean) p1;
                return Boolean.valueOf(bool.booleanValue());
            }
            case 9:
                // Kinds 9 and 10 share one body, which adds the element to the accumulated context
                // with plus.
                return ((Continuation2) p1).plus((ContextElement) p2);
            case 10:
                return ((Continuation2) p1).plus((ContextElement) p2);
            case 11: {
                TaskSnapshot taskSnapshot = (TaskSnapshot) p2;
                Map map = taskSnapshot.entries;
                MapStore store = taskSnapshot.store;
                Object[] keys = store.keys;
                Object[] values = store.values;
                long[] metadata = store.metadata;
                // lastGroup indexes the second-to-last metadata word. With fewer than two words no
                // slot is visited, and the entries map comes back unchanged, or null when it is
                // empty.
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the store, eight per metadata word.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Both constants are the same bit pattern. A group is skipped whole when
                        // every byte has its top bit set and its lowest bit clear. Otherwise its
                        // slots are checked one by one.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last gets eight slots and the last gets
                            // seven. For lastGroup 1, group 0 gives 8 - 0 and group 1 gives 8 - 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A slot counts as filled when its byte's top bit is clear. The
                                // shift below then moves the next slot's byte into the low eight
                                // bits.
                                if ((0xffL & slots) < 128L) {
                                    // For example, slot 3 of group 2 maps to keys and values index
                                    // 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((PropertyTask) values[index]).performSave();
                                    // The entries map is changed in place. A task that saves
                                    // nothing removes its key, so an older saved entry for that
                                    // key does not survive.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group has fewer than eight slots, so this ends the
                            // walk there. The group == lastGroup test below ends it when the last
                            // group was skipped whole.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return !map.isEmpty() ? map : null;
            }
            case 12:
                return p2;
            case 13: {
                // A null p1 throws when it is unboxed.
                int count = (Integer) p1;
                return count + 1;
            }
            case 14: {
                ContextElement element = (ContextElement) p2;
                if (element instanceof ThreadBoundElement) {
                    // Counts thread-bound elements across a fold. From 0, the first such element
                    // is returned itself. A non-Integer accumulator then counts as one, so the
                    // next element gives 2 and the one after gives 3. Other elements leave the
                    // accumulator as it is.
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    int value = count != null ? count : 1;
                    return value == 0 ? element : Integer.valueOf(value + 1);
                }
                return p1;
            }
            case 15:
                return p2 instanceof ThreadBoundElement ? (ThreadBoundElement) p2 : null;
            case 16: {
                Buffer buffer = (Buffer) p1;
                ContextElement element2 = (ContextElement) p2;
                if (element2 instanceof ThreadBoundElement) {
                    ThreadBoundElement threadElement = (ThreadBoundElement) element2;
                    // The element's context is updated before it is recorded. Its values and
                    // elements entries share the same index.
                    threadElement.updateContext(buffer.context);
                    // Appends the element and its state at the next free index.
                    Object[] values = buffer.values;
                    // Neither array is grown here, so both must have room for every thread-bound
                    // element in the fold.
                    int index = buffer.index;
                    values[index] = unit;
                    ThreadBoundElement[] elements = buffer.elements;
                    buffer.index = index + 1;
                    elements[index] = threadElement;
                }
                return buffer;
            }
            case 19: {
                NamedSerialKind type = (NamedSerialKind) p1;
                List types = (List) p2;
                List serializers = SerializersKt.serializersForParameters(SerialModules.DEFAULT, types, true);
                Checks.checkNotNull(serializers);
                // The lookup gives null when no serializer fits the type with these arguments.
                return SerializersKt.parametrizedSerializerOrNull(type, serializers, new TypeLambda(1, types));
            }
            case 20: {
                NamedSerialKind type = (NamedSerialKind) p1;
                List types = (List) p2;
                List serializers = SerializersKt.serializersForParameters(SerialModules.DEFAULT, types, true);
                Checks.checkNotNull(serializers);
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(type, serializers, new TypeLambda(2, types));
                // This repeats kind 19's lookup with TypeLambda tag 2. A found serializer is
                // wrapped to accept null, and a missing one stays null.
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : null;
            }
            case 21:
                return unit;
            case 22: {
                int attempt = (Integer) p2;
                // Exponential backoff capped at one minute.
                long delay = Math.min((long) (Math.pow(2.0, attempt - 1) * 1000L), 60000L);
                // The result is an absolute time in milliseconds, not the delay itself.
                return Clock.SYSTEM.millis() + delay;
            }
            case 23: {
                String acc = (String) p1;
                ContextElement element3 = (ContextElement) p2;
                // An empty accumulator takes the element's text alone, so folding A and then B
                // gives "A, B" with no leading separator.
                return acc.length() == 0 ? element3.toString() : acc + ", " + element3;
            }
            case 24: {
                Continuation2 acc = (Continuation2) p1;
                ContextElement element4 = (ContextElement) p2;
                Continuation2 result = element4;
                // Removing the element's own key first lets the new element replace any older one
                // with that key.
                Continuation2 remaining = acc.minusKey(element4.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                if (remaining != empty) {
                    // Keeps the interceptor as the outermost element.
                    ContextKey key = ContextKey.INSTANCE;
                    Interceptor interceptor = (Interceptor) remaining.get(key);
                    // If the new element is itself the interceptor, minusKey has already removed
                    // the old one, so this branch is taken.
                    if (interceptor == null) {
                        result = new JoinedContext(element4, remaining);
                    } else {
                        Continuation2 rest = remaining.minusKey(key);
                        if (rest == empty) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element4, rest));
                        }
                    }
                }
                return result;
            }
            case 25:
                return ((ValueHolder) p2).state.current();
            case 26:
                // The cast applies to the current value, so a value of any other type throws
                // ClassCastException.
                return (HostState) ((HostHolder) p2).host.currentState.getValue();
            case 28: {
                Object[] saved = new Object[2];
                SaveScope scope = (SaveScope) p1;
                Template template = (Template) p2;
                saved[0] = template.text;
                // The range is saved through Resolver.save with Resolver.SAVER under the given
                // scope. It sits second, after the text.
                saved[1] = Resolver.save(template.range, Resolver.SAVER, scope);
                return Helpers.packAll(saved);
            }
            default:
                // Every kind without its own case lands here, reading the Wrapper's value from p2
                // and ignoring p1.
                return ((Wrapper) p2).value;
        }
    }
}
