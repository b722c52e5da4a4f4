/*
 * Carries a boolean chosen at construction. On each DataStore edit, invoke goes through create to
 * get a new instance bound to the MutablePreferences, and that instance writes the flag
 * synchronously, never suspends, and returns Unit.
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
 * DataStore edit block that writes enabled under showBackupInfoKey into the given
 * MutablePreferences.
 */
public final class SetShowBackupInfoEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Holds the MutablePreferences handed to create for one edit; it stays null on the
     * constructor-built instance.
     */
    public Object preferences;

    public SetShowBackupInfoEnabled(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetShowBackupInfoEnabled setShowBackupInfoEnabled = new SetShowBackupInfoEnabled(this.enabled, continuation);
        setShowBackupInfoEnabled.preferences = value;
        return setShowBackupInfoEnabled;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // Because create runs per call, separate edits never see each other's preferences
        // reference.
        return ((SetShowBackupInfoEnabled) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no write happens after a failed resume.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.showBackupInfoKey, this.enabled);
        return Unit.INSTANCE;
    }
}
