/*
 * Coroutine body that copies each top-level entry of a JSONObject into a ConfigStore, keyed by the
 * JSON name. invoke makes a fresh copy holding the store in editor and runs invokeSuspend once.
 * String, Integer, Long, Float and Boolean values are stored unchanged, List values are stored as
 * sets, and any other type is skipped. Errors, including checked JSON exceptions, are rethrown
 * unchecked.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class JsonToPrefsMapper extends SuspendLambda implements TwoArgFunction {

    /**
     * The ConfigStore being filled; create sets it before invokeSuspend runs, which casts it back.
     */
    public Object editor;
    public final JSONObject json;

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object obj) {
        // A new instance per call, so one json can be mapped into several stores without the runs
        // sharing editor.
        JsonToPrefsMapper jsonToPrefsMapper = new JsonToPrefsMapper(this.json, subscriberSink);
        jsonToPrefsMapper.editor = obj;
        return jsonToPrefsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigStore configStore = (ConfigStore) obj;
        // Runs the body with a unit resume value; nothing in the loop suspends, so the mapping
        // finishes within this call.
        return ((JsonToPrefsMapper) create((SubscriberSink) obj2, configStore)).invokeSuspend(VoidResult.INSTANCE);
    }

    public JsonToPrefsMapper(JSONObject jSONObject, SubscriberSink<? super JsonToPrefsMapper> subscriberSink) {
        super(2, (SubscriberSink) subscriberSink);
        this.json = jSONObject;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ConfigStore configStore = (ConfigStore) this.editor;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resume value carries a failure, before any key is written.
            ResultKt.throwOnFailure(obj);
            Iterator<String> keys = this.json.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // Iterated keys always exist, so get does not fail for a missing name; an explicit
                // JSON null comes back as JSONObject.NULL, matches no branch and is skipped.
                Object value = this.json.get(next);
                if (value instanceof String) {
                    configStore.put(new PreferenceSnapshot.PreferenceKey(next), value);
                } else if (value instanceof Integer) {
                    configStore.put(new PreferenceSnapshot.PreferenceKey(next), value);
                } else if (value instanceof Long) {
                    configStore.put(new PreferenceSnapshot.PreferenceKey(next), value);
                } else if (value instanceof Float) {
                    configStore.put(new PreferenceSnapshot.PreferenceKey(next), value);
                } else if (value instanceof Boolean) {
                    configStore.put(new PreferenceSnapshot.PreferenceKey(next), value);
                } else if (value instanceof List) {
                    PreferenceSnapshot.PreferenceKey setKey = new PreferenceSnapshot.PreferenceKey(next);
                    // Converting to a set collapses duplicates, so a list [a, a, b] is stored as
                    // {a, b}.
                    Set set = CollectionsKt.toSet((Iterable) value);
                    configStore.put(setKey, set);
                }
            }
            return VoidResult.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from org.json escape an override that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
