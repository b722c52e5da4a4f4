/*
 * Location listener that passes each result's i field, together with the request key and callback
 * given at construction, to ResultDispatcher2.dispatch; cancellation is ignored.
 */
package unnamed;

import com.google.android.gms.internal.location.zzk;

public final class LocationUpdateCallback extends LocationResultListener {

    public final Object requestKey;
    public final ResultCallback resultCallback;

    public LocationUpdateCallback(Object requestKey, ResultCallback resultCallback) {
        super();
        this.requestKey = requestKey;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onLocationResult(zzk locationResult) {
        final Object o = requestKey;
        final ResultCallback resultCallback = this.resultCallback;
        ResultDispatcher2.dispatch(locationResult.i, o, resultCallback);
    }

    @Override
    public final void onCancelled() {

    }
}
