/*
 * Turns a synchronous MapFunction into an AsyncFunction by running it at once on the calling
 * thread and wrapping the result in an already-completed future; an exception from the function
 * leaves apply directly rather than failing the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapterFunction implements AsyncFunction {

    public final MapFunction function;

    public FutureAdapterFunction(MapFunction mapFunction) {
        this.function = mapFunction;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateFuture(this.function.apply(obj));
    }
}
