/*
 * Pairs a name with an atomic remaining count that starts at the constructor's value, which is
 * checked to be greater than zero. Tick wraps a nanos value and can be built only by this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class NamedCounter {
	public static final Logger logger = Logger.getLogger(NamedCounter.class.getName());

	public final String name;

	public final AtomicLong remaining = new AtomicLong();

	public NamedCounter(String name, long d) {
		ArgumentChecks.checkArgument("value must be positive", d > 0L);
		this.name = name;
		remaining.set(d);
	}

	public final class Tick {
		public final long nanos;

		private Tick(long nanos) {
			this.nanos = nanos;
		}

	}
}
