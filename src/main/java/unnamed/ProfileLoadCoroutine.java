/*
 * Two-argument coroutine step that runs block.d on the SQLiteConnection taken from its scope. a0
 * makes a fresh copy holding the given scope and resumes it with VoidResult.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.sqlite.SQLiteConnection;
public final class ProfileLoadCoroutine extends t39 implements TwoArgFunction {

    public Object scope;
    public final Mapper block;

    public ProfileLoadCoroutine(SubscriberSink completion, Mapper block) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        em9 scope = (em9) p1;
        // Each call works on a new instance from k, so the scope field of this instance is not
        // shared between runs.
        return ((ProfileLoadCoroutine) k((SubscriberSink) p2, scope)).u(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink k(SubscriberSink completion, Object value) {

        ProfileLoadCoroutine coroutine = new ProfileLoadCoroutine(completion, block);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object u(Object result) {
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
