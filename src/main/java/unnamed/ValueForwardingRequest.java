/*
 * Request that hands each received value to a ValueForwarder, then records it in the inherited
 * value field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ValueForwardingRequest extends BaseRequest {

    public final ValueForwarder forwarder;

    public ValueForwardingRequest(
            ValueForwarder forwarder,
            BillResultListener listener,
            RequestListener errorHandler,
            String sourceName
    ) {
        super(listener, errorHandler, sourceName);
        this.forwarder = forwarder;
    }

    @Override
    public final void onValue(Disposable value) {
        // The value is forwarded before it is stored, so the forwarder runs while value still
        // holds the previous value.
        this.forwarder.forward(value);
        this.value = value;
    }
}
