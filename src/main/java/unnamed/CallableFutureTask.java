/*
 * When called as a Callable, it runs the wrapped Runnable and records the running thread while it
 * runs. call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableFutureTask extends 
CancellableTask2 implements Callable {

	public CallableFutureTask(Runnable runnable) {
		super(runnable);
	}

	@Override
	public Object call()  {
		Object result = null;
		FutureTask<Void> finished = CancellableTask2.FINISHED;
		runnerThread = Thread.currentThread();

		try {
			task.run();
		} finally {
			// The finally block marks the task finished and clears runnerThread even when run
			// throws, and the exception still reaches the caller.
			lazySet(finished);
			runnerThread = null;
		}

		return result;
	}
}
