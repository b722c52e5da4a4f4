/*
 * Event loop that reports the thread it was constructed with.
 */
package unnamed;

public final class ThreadHolder extends ThreadEventLoop {

	public final Thread thread;

	public ThreadHolder(Thread thread) {
		this.thread = thread;
	}

	@Override
	public final Thread getThread() {
		return thread;
	}
}
