/*
 * Suspend lambda that hands a PreferenceEditor to its Function1 owner. invoke makes a copy bound to the
 * given continuation and editor, and invokeSuspend then calls owner.invoke with that editor and finishes with
 * Unit.INSTANCE. Nothing suspends inside invokeSuspend.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SuspendProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 owner;
    public Object value;

    public SuspendProcessor(Function1 function1, Continuation<? super SuspendProcessor> continuation) {
        super(2, (Continuation) continuation);
        this.owner = function1;
    }

    @Override
    public final Object invoke(
         Object obj,  Object obj2) {
        return ((SuspendProcessor) create((PreferenceEditor) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendProcessor copy = new SuspendProcessor(
                owner,
                continuation
        );

        // Must be a PreferenceEditor, because invokeSuspend casts it back.
        copy.value = obj;

        return copy;
    }

    @Override
    public final Object invokeSuspend( Object object) {
        CoroutineSingletons ud = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume value is rethrown before the owner is called.
        ResultHelper.throwOnFailure(object);
        PreferenceEditor editor = (PreferenceEditor) this.value;
        owner.invoke(editor);

        return Unit.INSTANCE;
    }
}
