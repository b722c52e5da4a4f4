/*
 * Client builder whose b ignores the options and returns a new zzg built from the context, looper,
 * client settings and both connection callbacks, with the fixed number 23 passed through. Each
 * call creates a separate client.
 */
package app.location.tasks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzg;

public final class FusedClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new zzg(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
