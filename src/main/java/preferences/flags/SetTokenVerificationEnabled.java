/*
 * Stores a boolean at construction. For each DataStore edit, create produces a new copy bound to
 * the MutablePreferences, and invokeSuspend writes the flag on that copy in one step, without
 * suspending, before returning Unit.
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
 * Edit block that stores enabled under tokenVerificationKey in the MutablePreferences passed to
 * it.
 */
public final class SetTokenVerificationEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Set by create to the MutablePreferences of the current edit; it remains null on the instance
     * built directly by the constructor.
     */
    public Object preferences;

    public SetTokenVerificationEnabled(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetTokenVerificationEnabled setTokenVerificationEnabled = new SetTokenVerificationEnabled(this.enabled, continuation);
        setTokenVerificationEnabled.preferences = value;
        return setTokenVerificationEnabled;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // Builds a separate instance for each call, so reusing this block across edits does not
        // share the preferences field.
        return ((SetTokenVerificationEnabled) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume result as an exception before any key is set.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.tokenVerificationKey, this.enabled);
        return Unit.INSTANCE;
    }
}
