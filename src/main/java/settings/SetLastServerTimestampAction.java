/*
 * Stores a fixed timestamp under lastServerTimestampKey in the MutablePreferences passed to the
 * lambda. The long is captured at construction. invoke makes a copy through create that also holds
 * the preferences object, then runs invokeSuspend on it without suspending. invokeSuspend boxes
 * the value with Long.valueOf and calls set.
 */
package settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// A single Preferences.set write instruction packed into an anonymous representation.
public final class SetLastServerTimestampAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences given to create, not a coroutine result.
     */
    public Object result;
    /**
     * Copied into each instance that create makes, so every invocation writes the same value.
     */
    public final long timestamp;

    public SetLastServerTimestampAction(long time, Continuation completion) {
        super(2, completion);
        this.timestamp = time;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetLastServerTimestampAction action = new SetLastServerTimestampAction(this.timestamp, completion);
        action.result = value;
        return action;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        SetLastServerTimestampAction action = (SetLastServerTimestampAction) create((MutablePreferences) mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if a failure result arrives. invoke passes Unit, so it goes straight through.
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key key = SyncPreferenceKeys.lastServerTimestampKey;
        // The Long box matches the Long type parameter of the key.
        mutablePreferences.set(key, Long.valueOf(this.timestamp));
        return Unit.INSTANCE;
    }
}
