/*
 * Serves as the continuation for SessionVerifier.sendRequest. It keeps the verifier plus the key
 * and session carried across a suspension. On resume it stores the result, marks labelBits and
 * calls sendRequest again with itself.
 */
package unnamed;

public final class StateMachineContinuation2 extends ContinuationBase2 {

  public final SessionVerifier delegate;
  public Object lastResult;
  public String key;
  public Session session;
  public int labelBits;

  public StateMachineContinuation2(SessionVerifier delegate, SubscriberSink<? super StateMachineContinuation2> continuation) {
    super((SubscriberSink) continuation);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object attempt) {
    this.lastResult = attempt;
    // set the high bit of the label before re-entering the call
    labelBits |= 0x80000000;
    return this.delegate.sendRequest(null, null, this);
  }
}
