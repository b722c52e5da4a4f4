/*
 * Writes a captured long into preferences as a suspend lambda. invoke creates a fresh instance
 * bound to the given editor and runs it at once. The body stores the value under LONG_VALUE_KEY
 * and finishes without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    public Object preferences;

    public LogEventCoroutine(long value, Continuation<? super LogEventCoroutine> continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object editor, Object completion) {
        // Each call gets its own instance from create, so editors passed to different calls are
        // never mixed up.
        return ((LogEventCoroutine) create((PreferenceEditor) editor, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        LogEventCoroutine logEventCoroutine = new LogEventCoroutine(this.value, continuation);
        logEventCoroutine.preferences = editor;
        return logEventCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.preferences;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.b(result);
        AppPreferenceKeys.Companion.getClass();
        // The value is boxed as a Long before being stored under the key.
        preferenceEditor.set(AppPreferenceKeys.LONG_VALUE_KEY, new Long(this.value));
        return UnitValue.INSTANCE;
    }
}
