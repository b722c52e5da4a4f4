/*
 * Request whose value updates first go to the parent's holder through setValueSafe, and only after
 * that are stored in this request's own disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Request that hands each new value to its parent before keeping it.
 */
public class ChainedValueHolder extends BaseRequest {

    public final CounterSyncCallback parent;

    public ChainedValueHolder(CounterSyncCallback parent, BillResultListener listener,
                       RequestListener output, String name) {
        super(listener, output, name);
        this.parent = parent;
    }

    @Override
    public final void onValueChanged(Disposable newValue) {
        parent.holder.setValueSafe(newValue);
        disposable = newValue;
    }
}
