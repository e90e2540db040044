package app.ui;

import android.os.Bundle;

import app.ui.r_2;

import c6.d_2;

import e.h_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;


import na.g_2;

import q4.e_2;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * kind picks which saved Bundle a() builds. source must match the kind.
 */
public final class StateSaver implements e_2 {
    public final int kind;
    public final Object source;

    public StateSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle a() {

        switch (this.kind) {
            case 0: {
                r_2 activity = (r_2) this.source;
                Bundle bundle = new Bundle();
                h_2 activityResultRegistry = activity.p;
                activityResultRegistry.getClass();
                LinkedHashMap linkedHashMap = activityResultRegistry.b;
                // The codes and the keys come from the same LinkedHashMap, so both lists share its
                // iteration order and match index by index.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.d));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.g));
                return bundle;
            }
            case 1: {
                d_2 keyedFlowHolder = (d_2) this.source;
                // Flow values are written first, then the values of nested e_2 providers, all
                // through s under their own keys, before j is turned into pairs.
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap(keyedFlowHolder.m).entrySet()) {
                    String key = (String) entry.getKey();
                    MutableStateFlow mutableStateFlow = (MutableStateFlow) ((MutableStateFlow) entry.getValue());
                    keyedFlowHolder.s(mutableStateFlow.getValue(), key);
                }
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap(keyedFlowHolder.k).entrySet()) {
                    String key = (String) entry.getKey();
                    e_2 savedStateRegistry = (e_2) entry.getValue();
                    keyedFlowHolder.s(savedStateRegistry.a(), key);
                }
                LinkedHashMap stringValuesMap = (LinkedHashMap) keyedFlowHolder.j;
                Pair[] pairsArray;
                // An empty j yields an empty array for g_2.c.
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
                return g_2.c(Arrays.copyOf(pairsArray, pairsArray.length));
            }
            default: {
                Map registry = ((SaveableStateRegistry) this.source).performSave();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) registry.entrySet()) {
                    String key = (String) entry.getKey();
                    List ids = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so other lists are copied and
                    // ArrayLists are passed as they are.
                    bundle.putParcelableArrayList(key, ids instanceof ArrayList ? (ArrayList) ids : new ArrayList(ids));
                }
                return bundle;
            }
        }
    }

}
