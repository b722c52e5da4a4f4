/*
 * Suspend lambda that hands a PreferenceEditor to its fe3 owner. a0 makes a copy bound to the
 * given continuation and editor, and u then calls owner.d with that editor and finishes with
 * Unit.INSTANCE. Nothing suspends inside u.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SuspendProcessor extends t39 implements te3 {
    public final fe3 owner;
    public Object value;

    public SuspendProcessor(fe3 function1, Continuation<? super SuspendProcessor> continuation) {
        super(2, (Continuation) continuation);
        this.owner = function1;
    }

    @Override
    public final Object a0(
         Object obj,  Object obj2) {
        return ((SuspendProcessor) k((Continuation)
                obj2, (PreferenceEditor) obj))
                .u(Unit.INSTANCE);
    }

    @Override
    public final Continuation k( Continuation continuation,  Object obj) {
        SuspendProcessor copy = new SuspendProcessor(
                owner,
                continuation
        );

        // Must be a PreferenceEditor, because u casts it back.
        copy.value = obj;

        return copy;
    }

    @Override
    public final Object u( Object object) {
        CoroutineSingletons ud = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume value is rethrown before the owner is called.
        ResultHelper.throwOnFailure(object);
        PreferenceEditor editor = (PreferenceEditor) this.value;
        owner.d(editor);

        return Unit.INSTANCE;
    }
}
