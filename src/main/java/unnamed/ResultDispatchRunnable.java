/*
 * Defers handing an (index, result) pair and selection info to the DefaultEventHandler reached
 * through a ForwardingListener, choosing the callback by kind.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public final class ResultDispatchRunnable implements Runnable {

    public final int kind;
    public final SourceList.ForwardingListener item;
    public final Pair state;
    public final TrackSelectionInfo holder;

    public ResultDispatchRunnable(SourceList.ForwardingListener forwardingListener, Pair pair, TrackSelectionInfo selectionInfo, int kind) {
        this.kind = kind;
        this.item = forwardingListener;
        this.state = pair;
        this.holder = selectionInfo;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TrackSelectionInfo selectionInfo = this.holder;
        Pair<Integer, ResultItem> pair = this.state;
        SourceList.ForwardingListener forwardingListener = this.item;
        // Kind 0 reports a change, and every other value reports a discard. A discard first
        // requires a non-null result and throws NullPointerException otherwise. The handler is
        // cast, so it must be a DefaultEventHandler.
        switch (kind) {
            case 0:
                ((DefaultEventHandler) forwardingListener.item.handler).onChanged(pair.first.intValue(), pair.second, selectionInfo);
                return;
            default:
                Objects.requireNonNull(pair.second);
                ((DefaultEventHandler) forwardingListener.item.handler).onDiscarded(pair.first.intValue(), pair.second, selectionInfo);
                return;
        }
    }
}
