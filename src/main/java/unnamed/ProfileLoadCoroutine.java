/*
 * Two-argument coroutine step that runs block.d on the SQLiteConnection taken from its scope. invoke
 * makes a fresh copy holding the given scope and resumes it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.sqlite.SQLiteConnection;
public final class ProfileLoadCoroutine extends SuspendLambda implements TwoArgFunction {

    public Object scope;
    public final Mapper block;

    public ProfileLoadCoroutine(Continuation completion, Mapper block) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        em9 scope = (em9) p1;
        // Each call works on a new instance from create, so the scope field of this instance is not
        // shared between runs.
        return ((ProfileLoadCoroutine) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        ProfileLoadCoroutine coroutine = new ProfileLoadCoroutine(completion, block);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        em9 scope = (em9) this.scope;
        scope.getClass();
        // The scope must be a TaskInfo; its c() supplies the database passed to the block, and the
        // block's return value is the result.
        SQLiteConnection database = ((TaskInfo) scope).c();

        Object ret = block.d(database);
        return ret;
    }
}
