/*
 * Request listener that pushes each received value to its owner and then keeps it as its own
 * current value.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ChildValueListener extends BaseRequest {
    public final ParentOwner owner;

    public ChildValueListener(final ParentOwner owner, BillResultListener subscriber, RequestListener request, String cause) {
        super(subscriber, request, cause);
        this.owner = owner;
    }

    @Override
    public final void onValueReceived(Disposable newValue) {
        // The owner is updated first, so during update() this.value still holds the previous
        // value.
        this.owner.update(newValue);
        this.value = newValue;
    }

}
