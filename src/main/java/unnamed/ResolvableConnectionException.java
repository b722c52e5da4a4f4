/*
 * Wraps a ConnectionResult that carries a resolution, checking this at construction before the
 * result is stored.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        boolean hasResolution;
        // hasResolution is true only when w is non-zero and x is non-null. It goes to
        // Preconditions4.require with the message below before connectionResult is assigned.
        if (connectionResult.w != 0 && connectionResult.x != null) {
            hasResolution = true;
        } else {
            hasResolution = false;
        }

        Preconditions4.require("ResolvableConnectionException can only be created with a connection result containing a resolution.", hasResolution);
        this.connectionResult = connectionResult;
    }

}
