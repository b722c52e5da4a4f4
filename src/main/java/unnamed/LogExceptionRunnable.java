/*
 * Runs a wrapped task and logs any throwable at SEVERE before either rethrowing it or reporting
 * it.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
	public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
	public final Runnable task;

	public LogExceptionRunnable(Runnable task) {
		// A null task is rejected here, at construction, rather than failing later inside run.
		Checks3.checkNotNull(task, "task");
		this.task = task;
	}

	@Override
	public final void run() {
		Runnable taskToRun = task;
		try {
			taskToRun.run();
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "Exception while executing runnable " + taskToRun, t);
			Object marker = Sentinels.MARKER;
			// Runtime exceptions and errors are rethrown after logging so the caller still sees
			// them; any other throwable goes only to Logger3.report.
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			if (t instanceof Error) {
				throw (Error) t;
			}
			Logger3.report(t);
		}
	}

	@Override
	public final String toString() {
		return "LogExceptionRunnable(" + task + ")";
	}
}
