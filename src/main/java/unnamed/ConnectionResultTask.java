/*
 * Turns a connection outcome into a ConnectionResult for subclasses. When deliver runs, error code
 * 0 defers to isResolvable. Any other code is reported through onFailure, with an optional pending
 * intent taken from the extras bundle. Before any failure is reported, the client's D(1, null) is
 * called.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public abstract class ConnectionResultTask extends Subscription {
    public final BaseGmsClient callback;
    public final int errorCode;
    public final Bundle extras;

    public ConnectionResultTask(BaseGmsClient callback, int errorCode, Bundle extras) {
        super(callback, true);
        Objects.requireNonNull(callback);
        this.callback = callback;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    public abstract boolean isResolvable();

    public abstract void onFailure(ConnectionResult connectionResult);

    @Override
    public final void deliver(Object obj) {
        PendingIntent pendingIntent;
        // The delivered object must be a Boolean, or this cast throws ClassCastException.
        Boolean bool = (Boolean) obj;
        BaseGmsClient client = this.callback;
        int i = this.errorCode;
        // With code 0, a true isResolvable ends here with no report, and a false one reports
        // ConnectionResult code 8 with no resolution intent.
        if (i == 0) {
            if (isResolvable()) {
                return;
            }
            client.D(1, null);
            onFailure(new ConnectionResult(8, null));
            return;
        }
        client.D(1, null);
        Bundle bundle = this.extras;
        // A null extras bundle, or one with no "pendingIntent" entry, gives a ConnectionResult
        // with a null resolution intent.
        if (bundle != null) {
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        } else {
            pendingIntent = null;
        }
        onFailure(new ConnectionResult(i, pendingIntent));
    }
}
