/*
 * Holds the suspended state of an event fetch; resuming stores the incoming result and calls the
 * owning repository's fetchEvents again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class ContinuationOwner extends ContinuationBase2 {
	public int index;
	public int count;
	public Object result;
	public ResultConverter collector;
	public Iterator iterator;
	public int offset;
	public final EventRepository2 owner;
	public int label;

	public ContinuationOwner(EventRepository2 owner, Continuation<? super ContinuationOwner> completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets only the top bit of label and leaves its lower bits unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchEvents(this);
	}
}
