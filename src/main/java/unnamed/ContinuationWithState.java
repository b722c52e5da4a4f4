/*
 * Continuation that records its resumed result, flags resultState, and calls the owning
 * PredicateGuardCollector's emit again with itself.
 */
package unnamed;

public final class ContinuationWithState extends ContinuationBase2 {
  public final PredicateGuardCollector owner;

  public Object savedState;



  public ContinuationWithState(PredicateGuardCollector owner, SubscriberSink uCont) {
    super(uCont);
    this.owner = owner;
  }

  public Object value;

  public int resultState;

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // Integer.MIN_VALUE is the sign bit alone, so only that bit of resultState is set.
    this.resultState |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
