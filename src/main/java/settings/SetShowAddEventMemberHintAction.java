/*
 * Writes an int under showAddEventMemberHintKey in a MutablePreferences supplied to the lambda.
 * The number is captured at construction and carried into the copy that create makes, together
 * with the preferences object. invoke runs invokeSuspend on that copy to completion and returns
 * Unit.
 */
package settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetShowAddEventMemberHintAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored as given, with no range check, so any int reaches the preference.
     */
    public final int hintValue;
    /**
     * The MutablePreferences passed to create.
     */
    public Object result;

    public SetShowAddEventMemberHintAction(int value, Continuation completion) {
        super(2, completion);
        this.hintValue = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetShowAddEventMemberHintAction action = new SetShowAddEventMemberHintAction(this.hintValue, completion);
        action.result = value;
        return action;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        SetShowAddEventMemberHintAction action = (SetShowAddEventMemberHintAction) create((MutablePreferences) mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key key = SyncPreferenceKeys.showAddEventMemberHintKey;
        // Integer.valueOf matches the Integer type parameter of the key.
        mutablePreferences.set(key, Integer.valueOf(this.hintValue));
        return Unit.INSTANCE;
    }
}
