package app.zenrono.ui;

import java.util.List;
import java.util.Map;

import androidx.activity.compose.ReportDrawnKt;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.Orientation;
import icons.AppIcons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.State;
import kotlinx.serialization.modules.SerializersModuleKt;
import app.navigation.AppNavigation;
import kotlin.reflect.KClass;
import io.ktor.client.plugins.HttpRequestRetryConfig;
import kotlinx.coroutines.ThreadContextElement;
import app.zenrono.compose.PrivateAccess;
import kotlin.reflect.KType;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.AnnotatedString;
import app.theme.ColorSchemeProvider;
import app.theme.TextStyleDefaults;
import kotlin.time.Clock;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialComponents;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * A single Function2 whose branch is chosen by kind. Each branch casts p1 and p2 to its own types,
 * so a caller passing the wrong kind fails with ClassCastException.
 */
public final class FunctionDispatcher implements Function2 {
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    public FunctionDispatcher(int mask, int kind) {
        this.kind = kind;
    }

    public FunctionDispatcher(HttpRequestRetryConfig policy) {
        this.kind = 22;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                TextFieldScrollerPosition state = (TextFieldScrollerPosition) p2;
                return CollectionsKt.listOf(state.getOffset(), (Orientation) state.getOrientation() == Orientation.Vertical);
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ReportDrawnKt.ReportDrawn(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                ReportDrawnKt.ReportDrawn(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // When shouldExecute returns false the body is not run and the composer skips to
                // the end of the group.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    AppNavigation.appContent(composer3, 0);
                    ReportDrawnKt.ReportDrawn(composer3, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer4 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    ColorSchemeProvider.ThemePreview(6, composer4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                AppNavigation.appContent(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                AppNavigation.appContent(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                AppNavigation.appContent(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                Boolean bool = (Boolean) p1;
                return Boolean.valueOf(bool.booleanValue());
            }
            case 9:
                return ((CoroutineContext) p1).plus((Element) p2);
            case 10:
                return ((CoroutineContext) p1).plus((Element) p2);
            case 11: {
                Object taskSnapshot = p2;
                Map map = (Map) PrivateAccess.get(taskSnapshot, taskSnapshot.getClass(), "savedStates");
                MutableScatterMap store = (MutableScatterMap) PrivateAccess.get(taskSnapshot, taskSnapshot.getClass(), "registries");
                Object[] keys = store.keys;
                Object[] values = store.values;
                long[] metadata = store.metadata;
                // The final metadata word is never visited. With length 3, groups 0 and 1 are
                // walked; with length below 2 nothing is, and the result is built from the
                // existing entries alone.
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the store, eight per metadata word.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // The left side sets a byte's top bit only where that metadata byte has
                        // its top bit set and its lowest bit clear. The constant on the right is
                        // 0x8080808080808080 as a signed long, so a group whose eight bytes all
                        // match that pattern holds no live entry and is skipped whole.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last one.
                            // Before it, group - lastGroup is negative, ~ makes it non-negative
                            // and the shift yields 0. At the last group ~0 is -1 and the shift
                            // yields 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A slot byte below 128, with its top bit clear, marks an occupied
                                // slot; only those are saved.
                                if ((0xffL & slots) < 128L) {
                                    // Each group covers eight consecutive slots. Group 2, slot 5
                                    // maps to index 21 in keys and values.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((SaveableStateRegistry) values[index]).performSave();
                                    // An empty save drops the key instead of storing an empty map,
                                    // so no key is left pointing at nothing.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            // A group scanned with fewer than eight slots is the last one, so the
                            // loop stops here.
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
                // Returns null rather than an empty map when nothing is left to save.
                return !map.isEmpty() ? map : null;
            }
            case 12:
                return p2;
            case 13: {
                int count = (Integer) p1;
                return count + 1;
            }
            case 14: {
                Element element = (Element) p2;
                if (element instanceof ThreadContextElement) {
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    int value = count != null ? count : 1;
                    // An accumulator that is not an Integer counts as 1, so the first thread-bound
                    // element yields 2. A count of 0 returns the element itself, and other
                    // elements leave the accumulator unchanged.
                    return value == 0 ? element : Integer.valueOf(value + 1);
                }
                return p1;
            }
            case 15:
                return p2 instanceof ThreadContextElement ? (ThreadContextElement) p2 : null;
            case 16: {
                Object buffer = p1;
                Element element2 = (Element) p2;
                if (element2 instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) element2;
                    // The element is updated with the buffer's context before it is recorded. The
                    // buffer arrays must have room at index, which is advanced by one per element.
                    threadElement.updateThreadContext((CoroutineContext) PrivateAccess.get(buffer, buffer.getClass(), "context"));
                    // Appends the element and its state at the next free index.
                    Object[] values = (Object[]) PrivateAccess.get(buffer, buffer.getClass(), "values");
                    int index = (Integer) PrivateAccess.get(buffer, buffer.getClass(), "i");
                    values[index] = unit;
                    ThreadContextElement[] elements = (ThreadContextElement[]) PrivateAccess.get(buffer, buffer.getClass(), "elements");
                    PrivateAccess.set(buffer, buffer.getClass(), "i", index + 1);
                    elements[index] = threadElement;
                }
                return buffer;
            }
            case 17: {
                Composer composer8 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer8;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    ImageVector resources = AppIcons.defaultIcon();
                    long tint = TextStyleDefaults.mutedText;
                    MaterialComponents.iconTinted(resources, null, FoundationDp.sizeDp(Modifier.Companion, 16), tint, composer8, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer9 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer9;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    ImageVector resources2 = AppIcons.defaultIcon();
                    long tint = TextStyleDefaults.mutedText;
                    MaterialComponents.iconTinted(resources2, null, FoundationDp.sizeDp(Modifier.Companion, 16), tint, composer9, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                KClass type = (KClass) p1;
                List types = (List) p2;
                List serializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializers);
                return SerializersKt.parametrizedSerializerOrNull(type, serializers, () -> ((KType) types.get(0)).getClassifier());
            }
            case 20: {
                KClass type = (KClass) p1;
                List types = (List) p2;
                List serializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializers);
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(type, serializers, () -> ((KType) types.get(0)).getClassifier());
                // The nullable wrapper is applied only when a serializer was found; a missing one
                // stays null.
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : null;
            }
            case 21:
                return unit;
            case 22: {
                int attempt = (Integer) p2;
                // Exponential backoff capped at one minute.
                long delay = Math.min((long) (Math.pow(2.0, attempt - 1) * 1000L), 60000L);
                // The result is an absolute wall-clock time in milliseconds, not the delay itself.
                return Clock.System.INSTANCE.now().toEpochMilliseconds() + delay;
            }
            case 23: {
                String acc = (String) p1;
                Element element3 = (Element) p2;
                // The first element gets no separator: "" then A gives "A", then B gives "A, B".
                return acc.length() == 0 ? element3.toString() : acc + ", " + element3;
            }
            case 24: {
                CoroutineContext acc = (CoroutineContext) p1;
                Element element4 = (Element) p2;
                CoroutineContext result = element4;
                // Any element with the same key is removed first, so the new element replaces it
                // rather than duplicating it.
                CoroutineContext remaining = acc.minusKey(element4.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing remains after removal, the element alone is the result.
                if (remaining != empty) {
                    // Keeps the interceptor as the outermost element.
                    Key key = kotlin.coroutines.ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        result = new kotlin.coroutines.CombinedContext(remaining, element4);
                    } else {
                        CoroutineContext rest = remaining.minusKey(key);
                        if (rest == empty) {
                            result = new kotlin.coroutines.CombinedContext(result, interceptor);
                        } else {
                            result = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(rest, element4), interceptor);
                        }
                    }
                }
                return result;
            }
            case 25:
                return ((ScrollState) p2).getValue();
            case 26:
                return (SheetValue) ((SheetState) p2).getCurrentValue();
            case 27: {
                Composer composer10 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer10;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    ImageVector resources3 = AppIcons.defaultIcon();
                    long tint = TextStyleDefaults.mutedText;
                    MaterialComponents.iconTinted(resources3, null, FoundationDp.sizeDp(Modifier.Companion, 16), tint, composer10, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Object[] saved = new Object[2];
                SaverScope scope = (SaverScope) p1;
                AnnotatedString template = (AnnotatedString) p2;
                saved[0] = template.getText();
                saved[1] = ((List) SaversKt.getAnnotatedStringSaver().save(scope, template)).get(1);
                // Order matters to whoever restores this: the text comes first, the saved range
                // second.
                return CollectionsKt.arrayListOf(saved);
            }
            default:
                // Every kind outside 0 to 28 lands here and expects p2 to be a State.
                return ((State) p2).getValue();
        }
    }
}
