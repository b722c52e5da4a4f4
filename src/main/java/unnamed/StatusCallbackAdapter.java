/*
 * Forwards a Status result and its string to the stored ResultListener through ResultDispatcher2;
 * the host is only null-checked in the constructor and is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class StatusCallbackAdapter extends StatusCallbackBase2 {
    public final ResultListener callback;

    public StatusCallbackAdapter(ApiHost host, ResultListener callback) {
        super();
        this.callback = callback;
        Objects.requireNonNull(host);
    }

    @Override
    public final void onResult(Status status, String str) {
        ResultDispatcher2.dispatch(status, str, this.callback);
    }
}
