/*
 * Client builder for the Play services sign-in API whose factory method never returns a client: it
 * casts the passed options to the sign-in options type and then throws.
 */
package signin2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.zac;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client a(Context context, Looper looper, ClientSettings clientSettings,
                          Api.ApiOptions signInOptions,
                          GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                          GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast runs before the throw, so an options object of another type surfaces as
        // ClassCastException instead.
        zac signInOptions2 = (zac) signInOptions;
        // Always fails with a NullPointerException.
        throw null;
    }
}
