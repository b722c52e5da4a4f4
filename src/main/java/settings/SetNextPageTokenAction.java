/*
 * Writes a page token string under nextPageTokenKey in a MutablePreferences handed to the lambda.
 * The token is captured at construction and carried into the copy that create returns along with
 * the preferences object. invoke then runs invokeSuspend on that copy to completion and returns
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

public final class SetNextPageTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on unchanged by create, so every invocation of one instance writes the same token.
     */
    public final String pageToken;
    /**
     * The MutablePreferences received through create.
     */
    public Object result;

    public SetNextPageTokenAction(String pageToken, Continuation completion) {
        super(2, completion);
        this.pageToken = pageToken;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetNextPageTokenAction action = new SetNextPageTokenAction(this.pageToken, completion);
        action.result = value;
        return action;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        SetNextPageTokenAction action = (SetNextPageTokenAction) create((MutablePreferences) mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key key = SyncPreferenceKeys.nextPageTokenKey;
        // The value is passed as a String, matching the string key.
        mutablePreferences.set(key, this.pageToken);
        return Unit.INSTANCE;
    }
}
