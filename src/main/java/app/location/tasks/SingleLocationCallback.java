/*
 * LocationCallback for a single location request. On a result it hands the newest location, or
 * null, to the TaskCompletionSource through d, then tries to unregister itself from the zzdz
 * client.
 */
package app.location.tasks;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class SingleLocationCallback extends LocationCallback {
    public final TaskCompletionSource source;
    public final zzdz client;

    public SingleLocationCallback(zzdz locationClient, TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
        this.client = locationClient;
    }

    @Override
    public final void a(LocationResult locationResult) {
        List list = locationResult.a;
        int size = list.size();
        // The last element counts as the newest; e.g. a three-element list yields index 2, and an
        // empty list yields null.
        Location location = list.isEmpty() ? null : (Location) list.get(size - 1);
        this.source.d(location);
        try {
            // Unregistration gets its own new TaskCompletionSource, so its outcome never reaches
            // the source above.
            client.F(ListenerHolders.a(this, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException unused) {
            // a failed unregistration is ignored
        }
    }
}
