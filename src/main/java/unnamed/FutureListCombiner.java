/*
 * Future transform that reads a list of Boolean result futures for a FlagCheckGroup. When none of
 * them is true, it returns an AsyncChainFuture run on InlineExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureListCombiner implements FutureTransform {
    public final FlagCheckGroup group;
    public final int count;
    public final List results;

    public FutureListCombiner(FlagCheckGroup group, int count, List results) {
        this.group = group;
        this.count = count;
        this.results = results;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ExecutionException {
        FlagCheckGroup group = this.group;
        int count = this.count;
        ArrayList arrayList = new ArrayList(count);
        // Only the first count futures are read, in order, and each read blocks until that future
        // is done; results must hold at least count entries, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            // A future holding null fails here with NullPointerException when it is unboxed.
            if ((Boolean) FutureUtils.getUninterruptibly((Future) this.results.get(i))) {
                group.checks.get(i).getClass();
                Failures.failCast();
                return null;
            }
        }
        FutureUtils.FlagValueHolder holder = new FutureUtils.FlagValueHolder(true, IntList.copyOf(arrayList), null);
        NullCallable nl = new NullCallable();
        InlineExecutor executor = InlineExecutor.INSTANCE;
        // The input obj takes no part in building the returned future.
        return new AsyncChainFuture(holder.value, holder.enabled, executor, nl);
    }
}
