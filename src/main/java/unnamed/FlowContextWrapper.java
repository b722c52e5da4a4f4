/*
 * Wraps an upstream flow so that every collector receives values through a FlowTransformCollector
 * that applies the given transform. collect returns Unit when the upstream finishes without
 * suspending, and otherwise passes the suspension marker back so the caller resumes later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowContextWrapper implements Flow3 {
    public final Flow3 upstream;
    public final TwoArgFunction transform;

    public FlowContextWrapper(final Flow3 upstream, final TwoArgFunction transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final Object o = this.upstream.collect(new FlowTransformCollector(collector, this.transform), continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }
}
