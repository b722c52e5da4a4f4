package payment.callback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriber of a request: its subscription goes into the owner's container and the outcome
 * to the callback under tag. This is the role of each kind of the merged R8 class
 * WebserviceRequestSubscriber (the power-saving config and log send, the payment and charity view
 * models, the reminder share links, the occasion and report workers): every kind only adds the
 * subscription to its owner's CompositeDisposable before the request's outcome is reported.
 */
public final class RequestSubscriber extends RequestCallback {
    private final CompositeDisposable container;

    public RequestSubscriber(CompositeDisposable container, ApiCallback callback, String tag) {
        super(callback, tag);
        this.container = container;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        container.add(disposable);
        this.disposable = disposable;
    }
}
