/*
 * Resumption state for ProfileRepository2.fetchText: invokeSuspend stores the resumed value in
 * result and sets the sign bit of label, then calls fetchText(0, this) again with this same
 * object.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase2 {
	public final ProfileRepository2 repository;
	public int label;
	public Object result;

	public SuspendContinuation4(ProfileRepository2 profileRepository2, SubscriberSink<? super SuspendContinuation4> continuation) {
		super((SubscriberSink)continuation);
		this.repository = profileRepository2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.repository.fetchText(0, this);
	}
}
