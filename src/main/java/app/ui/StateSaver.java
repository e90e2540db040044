/*
 * Builds the Bundle a SavedStateRegistry stores for one of three sources, picked by kind: a
 * ComponentActivity's activity-result registry, a SavedStateHandleImpl's values, or a Compose
 * SaveableStateRegistry. The source is held as Object and cast inside the branch, so a kind that
 * does not match the source's type throws ClassCastException when saveState runs. Private fields
 * of the result registry and the handle are read by name through PrivateAccess.get. Any kind other
 * than 0 or 1 takes the Compose branch.
 */
package app.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.internal.SavedStateHandleImpl;

import androidx.activity.result.ActivityResultRegistry;
import app.zenrono.compose.PrivateAccess;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;


import androidx.core.os.BundleKt;

import androidx.savedstate.SavedStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object source;

    public StateSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {

        switch (this.kind) {
            case 0: {
                ComponentActivity activity = (ComponentActivity) this.source;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry = activity.getActivityResultRegistry();
                // getClass() throws NullPointerException here if the registry is null, before any
                // reflective read.
                activityResultRegistry.getClass();
                // Both lists come from the same LinkedHashMap, so they share its insertion order
                // and index i of the request-code list belongs to index i of the key list.
                LinkedHashMap linkedHashMap = (LinkedHashMap) PrivateAccess.get(activityResultRegistry, ActivityResultRegistry.class, "keyToRc");
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
                // Launched keys and pending results are copied into a new ArrayList and a new
                // Bundle rather than handing over the registry's own list and Bundle.
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>((List) PrivateAccess.get(activityResultRegistry, ActivityResultRegistry.class, "launchedKeys")));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle((Bundle) PrivateAccess.get(activityResultRegistry, ActivityResultRegistry.class, "pendingResults")));
                return bundle;
            }
            case 1: {
                SavedStateHandleImpl keyedFlowHolder = (SavedStateHandleImpl) this.source;
                // Flows are written first: each flow's current value goes into the regular map
                // through set. The loop iterates a copy made by toMap, not the live map.
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap((Map) keyedFlowHolder.getMutableFlows()).entrySet()) {
                    String key = (String) entry.getKey();
                    MutableStateFlow mutableStateFlow = (MutableStateFlow) ((MutableStateFlow) entry.getValue());
                    keyedFlowHolder.set(key, mutableStateFlow.getValue());
                }
                // Providers run second, so a key that has both a flow and a provider ends with the
                // provider's Bundle, not the flow value.
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap((Map) PrivateAccess.get(keyedFlowHolder, SavedStateHandleImpl.class, "providers")).entrySet()) {
                    String key = (String) entry.getKey();
                    SavedStateRegistry.SavedStateProvider savedStateRegistry = (SavedStateRegistry.SavedStateProvider) entry.getValue();
                    keyedFlowHolder.set(key, savedStateRegistry.saveState());
                }
                LinkedHashMap stringValuesMap = (LinkedHashMap) keyedFlowHolder.getRegular();
                Pair[] pairsArray;
                // An empty regular map yields a zero-length array and so an empty Bundle.
                if (stringValuesMap.isEmpty()) {
                    pairsArray = new Pair[0];
                } else {
                    ArrayList pairList = new ArrayList(stringValuesMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) stringValuesMap.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        pairList.add(new Pair(key, value));
                    }
                    pairsArray = (Pair[]) pairList.toArray(new Pair[0]);
                }
                // Each Pair becomes one Bundle entry under its string key.
                return BundleKt.bundleOf(Arrays.copyOf(pairsArray, pairsArray.length));
            }
            default: {
                // performSave maps each key to a list. Each list is stored as a parcelable
                // ArrayList, reused when it already is one and otherwise copied, so a
                // non-ArrayList list is converted rather than cast.
                Map registry = ((SaveableStateRegistry) this.source).performSave();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) registry.entrySet()) {
                    String key = (String) entry.getKey();
                    List ids = (List) entry.getValue();
                    bundle.putParcelableArrayList(key, ids instanceof ArrayList ? (ArrayList) ids : new ArrayList(ids));
                }
                return bundle;
            }
        }
    }

}
