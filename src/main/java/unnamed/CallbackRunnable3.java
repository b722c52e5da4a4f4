/*
 * Runnable that, when run, passes the stored dispatcher and VoidResult.INSTANCE to the stored
 * consumer.
 */
package unnamed;

public final class CallbackRunnable3
implements Runnable {
	public final ContinuationDispatcher value;
	public final ResultConsumer callback;

	public CallbackRunnable3(ContinuationDispatcher value, ResultConsumer resultConsumer) {
		this.value = value;
		this.callback = resultConsumer;
	}

	@Override
	public final void run() {
		this.callback.consume(this.value, VoidResult.INSTANCE);
	}
}
