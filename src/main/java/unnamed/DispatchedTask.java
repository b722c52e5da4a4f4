/*
 * A runnable that, when run, resumes a continuation with the task's stored state, either as a
 * success or as a failure. Subclasses supply the DispatchedContinuation through getContext and the
 * state through getStateValue. Around the resume, the coroutine's thread context is installed and
 * then restored. For resume modes 1 and 2 the task first checks whether the job is still active.
 * Errors thrown by the machinery itself are reported rather than rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends TimedTask2 {
	public int resumeMode;

	public DispatchedTask(int i) {
		this.resumeMode = i;
	}

	public void onCancelled(CancellationException cancellationException) {
	}


	/**
	 * Returns the cause when the state is a ContinuationBase failure wrapper; otherwise it returns
	 * null, which run treats as success.
	 */
	public Throwable extractThrowable(Object obj) {
		ContinuationBase continuationBase = obj instanceof ContinuationBase ? (ContinuationBase) obj : null;
		if (continuationBase != null) {
			return continuationBase.cause;
		}
		return null;
	}

	/**
	 * Subclasses may override this to unwrap the stored state; by default the state is returned
	 * unchanged.
	 */
	public Object getSuccessfulResult(Object obj) {
		return obj;
	}

	/**
	 * Wraps the error with this task's description and sends it to the exception handler of the
	 * continuation's context.
	 */
	public final void handleFatalException(Throwable th) {
		CoroutineUtils.dispatchException(new WrappedError("Fatal exception in coroutines machinery for " + this
				+ ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th), getContext().getContext());
	}

	@Override
	public final void run() {
		Object stateValue;
		Throwable exception;
		int mode;
		try {
			if (false) {
				throw (ResumeException) null;
			}
			// getContext must return a DispatchedContinuation; any other type fails this cast and
			// ends in handleFatalException.
			DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) getContext();
			Continuation continuation = dispatchedContinuation.delegate;
			Object obj = dispatchedContinuation.state;
			SuspendResult context = continuation.getContext();
			// Installs the coroutine's thread-local context before resuming; the finally block
			// below undoes it even if resumeWith throws.
			Object objUpdateThreadContext = ThreadContextHelper.updateThreadContext(context, obj);
			ThreadContextCoroutine threadContextCoroutineStartThreadContext = objUpdateThreadContext != ThreadContextHelper.UNDEFINED ? ThreadContextCoroutines.startThreadContext(continuation, context, objUpdateThreadContext) : null;
			try {
				SuspendResult context2 = continuation.getContext();
				stateValue = getStateValue();
				exception = extractThrowable(stateValue);
				TaskCallback taskCallback = null;
				// The job is looked up only when the state holds no exception and the mode is 1 or
				// 2; in every other case the continuation resumes without a cancellation check.
				if (exception == null && ((mode = this.resumeMode) == 1 || mode == 2)) {
					taskCallback = (TaskCallback) context2.get(TaskCallback.KEY);
				}
				if (taskCallback == null || taskCallback.isActive()) {
					if (exception != null) {
						int i = ErrorCodes.RESULT;
						continuation.resumeWith(new ErrorCodes.Failure(exception));
					} else {
						int i2 = ErrorCodes.RESULT;
						continuation.resumeWith(getSuccessfulResult(stateValue));
					}
					Unit unit = Unit.INSTANCE;
				} else {
					// When the job is no longer active, the stored result is dropped and the
					// continuation resumes with the job's cancellation exception.
					CancellationException cancellationException = taskCallback.getCancellationException();
					onCancelled(cancellationException);
					int i3 = ErrorCodes.RESULT;
					continuation.resumeWith(ResultHelper.failure(cancellationException));
				}
			} finally {
				// Restores the previous context unless a started ThreadContextCoroutine declines
				// to clear it.
				if (threadContextCoroutineStartThreadContext == null || threadContextCoroutineStartThreadContext.tryClearThreadContext()) {
					ThreadContextHelper.restoreThreadContext(context, objUpdateThreadContext);
				}
			}
		} catch (ResumeException e) {
			// A ResumeException's cause is dispatched directly instead of being wrapped as a fatal
			// machinery error.
			CoroutineUtils.dispatchException(e.cause, getContext().getContext());
		} catch (Throwable th) {
			handleFatalException(th);
		}
	}

	public abstract Continuation getContext();

	public abstract Object getStateValue();
}
