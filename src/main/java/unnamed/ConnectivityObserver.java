/*
 * Adds and removes one listener in the process-wide ConnectivityManagerHolder. The holder's
 * monitor starts when the first listener arrives and stops when the last leaves. Every change is
 * made under the holder's lock, so the listener set and isRegistered stay consistent. onDestroy
 * does nothing.
 */
package unnamed;

import android.content.Context;

/** Registers and unregisters a listener with the shared connectivity holder. */
public final class ConnectivityObserver implements ConnectivityCallbacks {

	public final Context appContext;
	public final ConnectivityListener listener;

	public ConnectivityObserver(Context context, ConnectivityListener listener) {
		this.appContext = context.getApplicationContext();
		this.listener = listener;
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void unregister() {
		ConnectivityManagerHolder holder = ConnectivityManagerHolder.getInstance(appContext);
		synchronized (holder) {
			holder.listeners.remove(listener);
			// Stop monitoring once the last listener is gone
			if (holder.isRegistered && holder.listeners.isEmpty()) {
				holder.monitor.unregister();
				holder.isRegistered = false;
			}
		}
	}

	@Override
	public void register() {
		ConnectivityManagerHolder holder = ConnectivityManagerHolder.getInstance(appContext);
		synchronized (holder) {
			holder.listeners.add(listener);
			if (!holder.isRegistered && !holder.listeners.isEmpty()) {
				// isRegistered takes the monitor's result, so a failed register leaves it false
				// and the next register call tries again.
				holder.isRegistered = holder.monitor.register();
			}
		}
	}
}
