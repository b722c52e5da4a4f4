/*
 * Singleton network callback that keeps the latest capabilities and blocked status in static
 * fields guarded by LOCK, and tells each registered listener whether its NetworkRequest is
 * satisfied. A change in blocked status or capabilities re-evaluates every request; losing the
 * network reports every listener as not met.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
	public static boolean hasCapabilities;
	/**
	 * Keys are listener mappers and values are their network requests; iteration follows insertion
	 * order.
	 */
	public static final LinkedHashMap requests = new LinkedHashMap();
	public static final Object LOCK = new Object();
	public static NetworkCapabilities capabilities;
	public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
	public static Boolean blocked;

	private NetworkStateMonitor() {
	}

	public static void notifyRequests() {
		ArrayList<PaymentResult> results = new ArrayList();
		synchronized(LOCK) {
			// Nothing is reported until both a capabilities update and a blocked status have
			// arrived, so no listener sees a half-known state.
			if (!hasCapabilities || blocked == null) {
				Logger6 logger = Logger6.getInstance();
				int tag = NetworkMonitorTags.TAG;
				logger.getClass();
				return;
			}

			Iterator iterator = requests.entrySet().iterator();

			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				Mapper listener = (Mapper) entry.getKey();
				NetworkRequest request = (NetworkRequest) entry.getValue();
				NetworkStateMonitor instance = INSTANCE;
				NetworkCapabilities current = capabilities;
				instance.getClass();

				Boolean isBlocked = blocked;
				isBlocked.getClass();
				ConstraintsState state;
				// A request is met only when the network is not blocked and the current
				// capabilities satisfy it; for example, blocked true gives ConstraintsNotMet even
				// when the capabilities match.
				if (!isBlocked && request.canBeSatisfiedBy(current)) {
					state = ConstraintsState.ConstraintsMet.INSTANCE;
				} else {
					state = new ConstraintsState.ConstraintsNotMet(7);
				}

				results.add(new PaymentResult(listener, state));
			}

			VoidResult unit = VoidResult.INSTANCE;
		}

		// Results are collected under the lock but delivered after it is released, so listener
		// code never runs here while LOCK is held.
		int size = results.size();

		for(int i = 0; i < size; ++i) {
			PaymentResult result = (PaymentResult) results.get(i);
			((Mapper)result.mapper).apply((ConstraintsState)result.constraints);
		}

	}

	@Override
	public final void onBlockedStatusChanged(Network network, boolean isBlocked) {
		network.getClass();
		Logger6 logger = Logger6.getInstance();
		int tag = NetworkMonitorTags.TAG;
		logger.getClass();
		synchronized(LOCK) {
			// A repeated report of the same status returns early and notifies no one.
			if (Intrinsics.areEqual(blocked, isBlocked)) {
				return;
			}

			blocked = isBlocked;
			VoidResult unit = VoidResult.INSTANCE;
		}

		notifyRequests();
	}

	@Override
	public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
		network.getClass();
		networkCapabilities.getClass();
		Logger6 logger = Logger6.getInstance();
		int tag = NetworkMonitorTags.TAG;
		logger.getClass();
		synchronized(LOCK) {
			capabilities = networkCapabilities;
			hasCapabilities = true;
			VoidResult unit = VoidResult.INSTANCE;
		}

		notifyRequests();
	}

	@Override
	public final void onLost(Network network) {
		network.getClass();
		Logger6 logger = Logger6.getInstance();
		int tag = NetworkMonitorTags.TAG;
		logger.getClass();
		synchronized(LOCK) {
			// Unlike notifyRequests, this path calls the listeners while LOCK is held.
			capabilities = null;
			Iterator iterator = requests.keySet().iterator();

			while(iterator.hasNext()) {
				((Mapper) iterator.next()).apply(new ConstraintsState.ConstraintsNotMet(7));
			}

			VoidResult unit = VoidResult.INSTANCE;
		}
	}
}
