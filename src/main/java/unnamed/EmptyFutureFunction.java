/*
 * Stateless singleton function that ignores its input and returns pf3.c applied to an empty
 * string.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyFutureFunction implements rt {
    public static final EmptyFutureFunction INSTANCE = new EmptyFutureFunction();

    private EmptyFutureFunction() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return pf3.c("");
    }
}
