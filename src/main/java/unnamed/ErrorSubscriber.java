/*
 * On any error, emits the shared VoidResult instance to the wrapped sink instead of passing the
 * error on. isDisposed always reports false.
 */
package unnamed;

public final class ErrorSubscriber extends BaseSubscriber {

	public final SubscriberSink<? super VoidResult> subscriber;

	public ErrorSubscriber(SubscriberSink<? super VoidResult> subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public boolean isDisposed() {
		return false;
	}

	@Override
	public void onError(Throwable e) {
		int status = ResultStatus.code;
		VoidResult result = VoidResult.INSTANCE;
		subscriber.emit(result);
	}
}
