/*
 * Non-instantiable helpers: one builds a Scheduler from a Callable, the other sends an error to
 * the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RxUtils {
	private RxUtils() {
		throw new IllegalStateException("No instances!");
	}

	/**
	 * Rejects a null result, and any exception from call() is rethrown unchecked through
	 * ThrowableUtils, so callers need no throws clause.
	 */
	public static Scheduler initScheduler(Callable supplier) {
		try {
			Object result = supplier.call();
			Preconditions2.checkNotNull(result, "Scheduler Callable result can't be null");
			return (Scheduler) result;
		} catch (Throwable e) {
			throw ThrowableUtils.rethrowUnchecked(e);
		}
	}

	/**
	 * A null error becomes a NullPointerException. Errors outside the listed types are wrapped in
	 * WrappedError, and the listed types pass through as they are. The stack trace is printed
	 * before the handler runs.
	 */
	public static void onError(Throwable error) {
		if (error == null) {
			error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
		} else if (!(error instanceof UnimplementedErrorException) &&
			!(error instanceof SignalException) &&
			!(error instanceof IllegalStateException) &&
			!(error instanceof NullPointerException) &&
			!(error instanceof IllegalArgumentException) &&
			!(error instanceof CompositeErrorException)) {
			error = new WrappedError(error);
		}
		error.printStackTrace();
		Thread currentThread = Thread.currentThread();
		currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
	}
}
