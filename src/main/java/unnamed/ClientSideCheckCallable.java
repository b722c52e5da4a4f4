/*
 * Callable that makes sure the service checks are initialized and runs their task, then always
 * throws IllegalStateException; the event and string arguments are not stored.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ClientSideCheckCallable implements Callable {
	public final DatabaseHolder service;

	public ClientSideCheckCallable(DatabaseHolder service, zzbh event, String str) {
		Objects.requireNonNull(service);
		this.service = service;
	}

	@Override
	public final Object call() {
		DatabaseHolder service = this.service;
		service.checks.ensureInitialized();
		NoopTask task = service.checks.task;
		Checks2.requireNonNull(task);
		task.execute();
		// Reached after every execute that returns, so call never returns normally.
		throw new IllegalStateException("Unexpected call on client side");
	}
}
