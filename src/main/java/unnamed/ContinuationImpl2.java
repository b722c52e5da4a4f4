/*
 * Holds the suspended state of a range-building call; resuming saves the result and calls
 * createRanges again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationBase2 {
	public Object result;

	public long offset;

	public final RangeBuilder owner;

	public int flags;

	public ContinuationImpl2(RangeBuilder owner, Continuation<? super ContinuationImpl2> completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.createRanges(this);
	}
}
