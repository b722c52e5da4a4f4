/*
 * Writes a boolean under syncEventEnabledKey in a MutablePreferences handed to the lambda. The
 * boolean is captured at construction. invoke creates a copy holding the preferences object
 * through create and runs invokeSuspend on it right away, and that call writes the boxed value.
 */
package settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSyncEventEnabledAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences given to create, not a coroutine result.
     */
    public Object result;
    /**
     * Copied by create, so each invocation of one instance writes the same value.
     */
    public final boolean syncEnabled;

    public SetSyncEventEnabledAction(boolean enabled, Continuation completion) {
        super(2, completion);
        this.syncEnabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetSyncEventEnabledAction action = new SetSyncEventEnabledAction(this.syncEnabled, completion);
        action.result = value;
        return action;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        SetSyncEventEnabledAction action = (SetSyncEventEnabledAction) create((MutablePreferences) mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key key = SyncPreferenceKeys.syncEventEnabledKey;
        // Boxed with Boolean.valueOf to match the Boolean key.
        mutablePreferences.set(key, Boolean.valueOf(this.syncEnabled));
        return Unit.INSTANCE;
    }
}
