/*
 * Coroutine body that merges a preference store into a PreferenceSnapshot. invoke builds a fresh
 * instance holding store and snapshot, then runs invokeSuspend once. That pass reads the store's
 * entries and keeps those allowed by its key filter, copying set values. It drops names the
 * snapshot already holds and adds the remaining supported types to a copy of the snapshot. It
 * returns a new ConfigStore over the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SnapshotMapper extends SuspendLambda implements InflateFunction {
    public PreferenceSnapshot params;
    public PreferenceStore2 store;

    public SnapshotMapper(final SubscriberSink<? super SnapshotMapper> continuation) {
        // Arity 3 matches invoke's three arguments: store, snapshot and continuation.
        super(3, (SubscriberSink)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // A new instance per call keeps separate runs from sharing store and params.
        final SnapshotMapper load = new SnapshotMapper((SubscriberSink)o3);
        load.store = (PreferenceStore2)o;
        load.params = (PreferenceSnapshot)o2;
        return load.invokeSuspend(VoidResult.INSTANCE);
    }

    // Adds the store's selected preferences that params does not hold yet to a copy of params.
    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final PreferenceStore2 store = this.store;
        final PreferenceSnapshot params = this.params;
        // Names already present in params are collected first because those entries win over store
        // values.
        final Iterable iterable = params.asMap().keySet();
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(((PreferenceSnapshot.PreferenceKey) iterator.next()).name);
        }
        final Map<String, ?> all = store.preferences.getAll();
        // getClass forces a NullPointerException if getAll returned null.
        all.getClass();
        final LinkedHashMap<Object, Object> destination = new LinkedHashMap<Object, Object>();
        for (final Map.Entry<String, ?> entry : all.entrySet()) {
            final String s = entry.getKey();
            final Set keys = store.keys;
            boolean included = true;
            // A null keys set means no filter, so every entry is kept; otherwise only listed names
            // pass, for example keys {a} over entries a and b keeps a.
            if (keys != null) {
                included = keys.contains(s);
            }
            if (included) {
                destination.put(entry.getKey(), entry.getValue());
            }
        }
        final int mapCapacity = MapsKt.mapCapacity(destination.size());
        final LinkedHashMap<Object, Object> destination2 = new LinkedHashMap<Object, Object>(mapCapacity);
        for (final Map.Entry<Object, Object> selected : destination.entrySet()) {
            Object value = selected.getValue();
            if (value instanceof Set) {
                // Set values are copied into a new set, so the snapshot does not hold the set
                // object from the store's map.
                value = CollectionsKt.toSet((Iterable) value);
            }
            destination2.put(selected.getKey(), value);
        }
        final LinkedHashMap<Object, Object> destination3 = new LinkedHashMap<Object, Object>();
        for (final Map.Entry converted : destination2.entrySet()) {
            // Skipping known names means existing snapshot values are never overwritten: params
            // {a=1} with store {a=2, b=3} gives {a=1, b=3}.
            if (!list.contains((String)converted.getKey())) {
                destination3.put(converted.getKey(), converted.getValue());
            }
        }
        final Map asMap = params.asMap();
        // Edits go into a copy of params' map, so the snapshot passed in is left unchanged.
        final LinkedHashMap map = new LinkedHashMap(asMap);
        final ConfigStore configStore = new ConfigStore(map, false);
        for (final Map.Entry<Object, Object> remaining : destination3.entrySet()) {
            final String s2 = (String)remaining.getKey();
            final Object value = remaining.getValue();
            if (value instanceof Boolean) {
                // getClass throws NullPointerException for a null name before a key is built from
                // it.
                s2.getClass();
                configStore.put(new PreferenceSnapshot.PreferenceKey(s2), value);
            }
            else if (value instanceof Float) {
                s2.getClass();
                configStore.put(new PreferenceSnapshot.PreferenceKey(s2), value);
            }
            else if (value instanceof Integer) {
                s2.getClass();
                configStore.put(new PreferenceSnapshot.PreferenceKey(s2), value);
            }
            else if (value instanceof Long) {
                s2.getClass();
                configStore.put(new PreferenceSnapshot.PreferenceKey(s2), value);
            }
            else if (value instanceof String) {
                s2.getClass();
                configStore.put(new PreferenceSnapshot.PreferenceKey(s2), value);
            }
            else {
                // Values of any other type are dropped.
                if (!(value instanceof Set)) {
                    continue;
                }
                s2.getClass();
                final PreferenceSnapshot.PreferenceKey preferenceKey = new PreferenceSnapshot.PreferenceKey(s2);
                configStore.put(preferenceKey, (Set)value);
            }
        }
        final Map build = configStore.build();
        // The built map is copied into a new LinkedHashMap, so the returned store does not share
        // the map object build returned.
        final LinkedHashMap map2 = new LinkedHashMap(build);
        return new ConfigStore(map2, true);
    }
}
