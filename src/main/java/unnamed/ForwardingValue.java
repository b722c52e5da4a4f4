/*
 * Request wrapper whose setValue passes each new Disposable to the ConverterViewModel's bind
 * before storing it in value, so the view model receives every subscription this request gets.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ForwardingValue extends BaseRequest {

    public final ConverterViewModel target;

    public ForwardingValue(
            ConverterViewModel qc,
            CardCallback callback,
            RequestErrorListener errorListener,
            String tag
    ) {
        super(callback, errorListener, tag);

        this.target = qc;
    }

    @Override
    public final void setValue(Disposable disposable) {
        this.target.bind(disposable);
        this.value = disposable;
    }
}
