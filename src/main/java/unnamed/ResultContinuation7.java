/*
 * Serves as the continuation for AutoResetLiveEvent.resultHolder. It saves each resumed value and
 * marks stateBits before calling back in with itself, so the call can pick up from its saved
 * state.
 */
package unnamed;

/**
 * Continuation state for a suspending call.
 */
public final class ResultContinuation7 extends ContinuationBase2 {
  public Flow2 resultHolder;
  public Object lastValue;
  public int stateBits;

  public ResultContinuation7(SubscriberSink<? super ResultContinuation7> continuation) {
    super((SubscriberSink) continuation);
  }

  @Override
  public final Object invokeSuspend(Object attempt) {
    this.lastValue = attempt;
    // set the high bit of the state before re-entering the call
    stateBits |= 0x80000000;
    // The null arguments are placeholders: on re-entry the call draws its state from this
    // continuation.
    return AutoResetLiveEvent.resultHolder(null, null, this);
  }
}
