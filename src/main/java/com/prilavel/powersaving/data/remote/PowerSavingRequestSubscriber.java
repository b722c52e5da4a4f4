package com.prilavel.powersaving.data.remote;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

/**
 * The subscriber of a power-saving request (the config request, the log send): its subscription
 * goes into the owner's container, as the merged WebserviceRequestSubscriber's kinds 1 and 2 put
 * it, and the outcome to the callback under tag.
 */
public final class PowerSavingRequestSubscriber extends RequestCallback {
    private final CompositeDisposable container;

    public PowerSavingRequestSubscriber(CompositeDisposable container, ApiCallback callback, String tag) {
        super(callback, tag);
        this.container = container;
    }

    @Override
    public void onSubscribe(Disposable d) {
        container.add(d);
        this.disposable = d;
    }
}
