/*
 * Base for a data source that broadcasts transfer events to its registered observers. notifyBegin
 * records the current transfer spec and announces it, notifyStart reports byte counts against that
 * spec, and notifyEnd announces the end and clears it, so calls are expected in that order. Every
 * event carries the persistent flag fixed at construction. notifyChanged reports the initializing
 * phase with a given spec and leaves the stored target unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class ObservableState implements TransferSource {
    /**
     * Holds each observer at most once; count mirrors its size and bounds every notify loop.
     */
    public final ArrayList listeners;
    public TransferSpec target;
    public int count;
    public final boolean persistent;

    public ObservableState(boolean persistent) {
        this.persistent = persistent;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addTransferListener(TransferObserver listener) {
        // Fails with a NullPointerException on a null listener before it can be stored.
        listener.getClass();
        ArrayList arrayList = this.listeners;
        boolean contained = arrayList.contains(listener);
        if (!contained) {
            arrayList.add(listener);
            // Grows only when an observer is new, so adding the same observer twice does not make
            // it receive events twice.
            ++this.count;
        }
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    public final void notifyStart(int bytes) {
        TransferSpec spec = this.target;
        int level = Flags2.level;
        int index = 0;
        while (index < this.count) {
            TransferObserver listener = (TransferObserver)this.listeners.get(index);
            boolean persistentFlag = this.persistent;
            listener.onBytesTransferred(this, spec, persistentFlag, bytes);
            ++index;
        }
    }

    public final void notifyEnd() {
        TransferSpec spec = this.target;
        int level = Flags2.level;
        for (int index = 0; index < this.count; ++index) {
            TransferObserver listener = (TransferObserver)this.listeners.get(index);
            boolean persistentFlag = this.persistent;
            listener.onTransferEnded(this, spec, persistentFlag);
        }
        // Cleared so a later notifyStart without a new notifyBegin passes a null spec.
        this.target = null;
    }

    public final void notifyChanged(TransferSpec spec) {
        for (int index = 0; index < this.count; ++index) {
            TransferObserver listener = (TransferObserver)this.listeners.get(index);
            listener.onTransferInitializing(this, spec);
        }
    }

    public final void notifyBegin(TransferSpec spec) {
        this.target = spec;
        for (int index = 0; index < this.count; ++index) {
            TransferObserver listener = (TransferObserver)this.listeners.get(index);
            boolean persistentFlag = this.persistent;
            listener.onTransferStarted(this, spec, persistentFlag);
        }
    }
}
