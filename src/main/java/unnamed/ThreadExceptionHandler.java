/*
 * Reports a thread's uncaught exceptions to the logger reached through the owner's state, tagged
 * with the name given at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
	public final CrashOwner owner;
	public final String threadName;

	public ThreadExceptionHandler(CrashOwner owner, String threadName) {
		Objects.requireNonNull(owner);
		this.owner = owner;
		Preconditions.checkNotNull(threadName);
		this.threadName = threadName;
	}

	@Override
	public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
		LogHolder2 logHolder = this.owner.state.logHolder;
		Preconditions.checkNotNull(logHolder);
		logHolder.logger.logUncaught(throwable, this.threadName);
	}
}
