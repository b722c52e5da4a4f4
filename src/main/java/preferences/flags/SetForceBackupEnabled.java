/*
 * Takes a boolean at construction. When DataStore runs the edit, create copies that boolean into a
 * new instance and binds the MutablePreferences as preferences, and invokeSuspend then sets the
 * flag without suspending and returns Unit.
 */
package preferences.flags;

import kotlin.ResultKt;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Suspend block for a DataStore edit. It writes enabled under forceBackupKey into the
 * MutablePreferences it is given.
 */
public final class SetForceBackupEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Bound by create to the MutablePreferences for a single run; it is null on an instance built
     * only by the constructor.
     */
    public Object preferences;

    public SetForceBackupEnabled(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetForceBackupEnabled setForceBackupEnabled = new SetForceBackupEnabled(this.enabled, continuation);
        setForceBackupEnabled.preferences = value;
        return setForceBackupEnabled;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // A new instance is made on every call, so the same block can be reused across edits
        // without sharing the preferences field.
        return ((SetForceBackupEnabled) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the preferences are touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        mutablePreferences.set(PreferenceKeys.forceBackupKey, this.enabled);
        return Unit.INSTANCE;
    }
}
