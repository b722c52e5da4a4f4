/*
 * Runnable that fetches conditional user properties from the measurement service into a shared
 * AtomicReference, then wakes threads waiting on that reference. An empty list is stored when no
 * service is connected or when the remote call fails. notify runs on every path, including a
 * thrown Throwable, so a waiter is always woken.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class GetConditionalUserPropertiesTask
implements Runnable {
	public final MeasurementHost connection;
	public final AtomicReference resultHolder;
	public final String origin;
	public final String name;
	public final zzr data;

	/**
	 * The third argument is accepted but never stored or used.
	 */
	public GetConditionalUserPropertiesTask(MeasurementHost measurementHost, AtomicReference atomicReference, String unusedValue, String origin, String name, zzr data) {
		this.resultHolder = atomicReference;
		this.origin = origin;
		this.name = name;
		this.data = data;
		Objects.requireNonNull(measurementHost);
		this.connection = measurementHost;
	}

	@Override
	public final void run() {
		AtomicReference atomicReference = this.resultHolder;
		// The reference's monitor must be held for notify to work; calling notify without it
		// throws IllegalMonitorStateException.
		synchronized (atomicReference) {
			try {
				try {
					MeasurementServiceInterface s = this.connection.service;
					if(s == null) {
						Guards.ensureInitialized(this.connection.context.logHolder);
						this.connection.context.logHolder.logger.logWithArgs("(legacy) Failed to get conditional properties; not connected to service", null, this.origin, this.name);
						this.resultHolder.set(Collections.emptyList());
					} else {
						// The app id passed here is always null, so the first branch is taken.
						if (TextUtils.isEmpty(null)) {
							Preconditions.checkNotNull(this.data);
							this.resultHolder.set(s.getConditionalProperties(this.origin, this.name, this.data));
						} else {
							this.resultHolder.set(s.getConditionalPropertiesForApp(null, this.origin, this.name));
						}
						// Runs only after a successful remote call, not on the disconnected or
						// RemoteException paths.
						this.connection.afterServiceCall();
					}
				}
				catch(RemoteException remoteException) {
					Guards.ensureInitialized(this.connection.context.logHolder);
					this.connection.context.logHolder.logger.logWithArgs("(legacy) Failed to get conditional properties; remote exception", null, this.origin, remoteException);
					this.resultHolder.set(Collections.emptyList());
				}
			}
			catch(Throwable throwable) {
				// The waiter is woken before the Throwable propagates, so it is not left blocked.
				this.resultHolder.notify();
				throw throwable;
			}
			this.resultHolder.notify();
		}
	}
}
