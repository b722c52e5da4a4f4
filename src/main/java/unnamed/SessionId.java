/*
 * Wraps an optional Android LogSessionId in a LogSessionHolder; the holder is null only when built
 * with the no-argument constructor, which checks that the SDK level is below 31.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionId {

	static {
		if (Flags2.sdkInt < 31) {
			new SessionId();
		}
		else {
			new SessionId(LogSessionHolder.NONE);
		}
	}

	public final LogSessionHolder logSessionHolder;

	public static final class LogSessionHolder {
		/**
		 * Shared holder for the platform's LOG_SESSION_ID_NONE value.
		 */
		public static final LogSessionHolder NONE = new LogSessionHolder(LogSessionId.LOG_SESSION_ID_NONE);
		public final LogSessionId logSessionId;

		public LogSessionHolder(LogSessionId logSessionId) {
			this.logSessionId = logSessionId;
		}
	}

	public SessionId() {
		this((LogSessionHolder)null);
		Checks.checkArgument(Flags2.sdkInt < 31);
	}

	public SessionId(LogSessionId logSessionId) {
		this(new LogSessionHolder(logSessionId));
	}

	private SessionId(LogSessionHolder logSessionHolder) {
		this.logSessionHolder = logSessionHolder;
	}
}
