/*
 * Future transform that passes its input through unchanged when two mode futures hold equal
 * values. Otherwise it chains a ModeChangeHandler after the channel-mode future, running on the
 * LoadRequest's executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ConditionalFutureChain implements FutureTransform {
    public final LoadRequest source;
    public final ListenableFuture modeListener;
    public final ListenableFuture channelModeListener;

    public ConditionalFutureChain(LoadRequest range, ListenableFuture multi, ListenableFuture multiChannel) {
        this.source = range;
        this.modeListener = multi;
        this.channelModeListener = multiChannel;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ExecutionException {
        final LoadRequest dataSource = this.source;
        final ListenableFuture fileMode = this.modeListener;
        final ListenableFuture channelMode = this.channelModeListener;

        // getUninterruptibly waits for each future to finish, so apply blocks the calling thread
        // until both are done. The values are compared with equals, so a null from the file-mode
        // future throws NullPointerException.
        if (FutureUtils.getUninterruptibly(fileMode).equals(FutureUtils.getUninterruptibly(channelMode))) {
            return FutureUtils.immediateValue(obj);
        }
        TransformFuture.AsyncChain chain = FutureUtils.transformAsync(channelMode, AsyncCallables.wrap(new ModeChangeHandler(dataSource, channelMode)), dataSource.executor);
        synchronized (dataSource.lock) {
            return chain;
        }
    }
}
