/*
 * A Callable that, on each call, prepares the holder's database and wraps the record fetched for
 * request.i in a new zzao.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final DatabaseHolder service;
    public final zzr request;

    public ServiceCallable(DatabaseHolder service, zzr request) {
        this.request = request;
        // Only service is null-checked; request is stored as given.
        this.service = Objects.requireNonNull(service);
    }

    @Override
    public final Object call() {
        DatabaseHolder dbHolder = this.service;
        dbHolder.database.prepare();
        return new zzao(dbHolder.database.fetchRecord(request.i));
    }
}
