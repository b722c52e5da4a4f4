/*
 * Three-argument callback that, when invoked, hands a stored element to its owning flow's
 * undelivered-element handler together with the waiting continuation's context, then returns
 * VoidResult.INSTANCE; its own three invoke arguments are not read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class CancelHandler implements Function3 {
    public final Object callback;
    public final BufferedFlow owner;
    public final CoroutineTask2 continuation;

    public CancelHandler(Object callback, BufferedFlow owner, CoroutineTask2 cont) {
        this.callback = callback;
        this.owner = owner;
        this.continuation = cont;
    }

    @Override
    public final Object invoke(Object thr, Object _c, Object context) {
        AtomicLongFieldUpdater updater = BufferedFlow.stateUpdater;
        BracketedText marker = ChannelCore.EMPTY_MARKER;
        if (this.callback != marker) {
            // The continuation must be a ResumeValue, since its context is read through that cast.
            BillCoroutines.callHandler(this.owner.undeliveredHandler, this.callback, ((ResumeValue)this.continuation).context);
        }

        return VoidResult.INSTANCE;
    }
}
