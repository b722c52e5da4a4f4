/*
 * Continuation object for a suspending call in CoroutineScope3. It stores the resume value in
 * result, sets the top bit of flagsState, and re-enters CoroutineScope3.execute with itself,
 * carrying label and the saved fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;

public final class SuspendContinuation19 extends ContinuationImpl {
  public Object storedValue;
  public Object result;
  public int label;
  
  public SuspendContinuation19(CoroutineScope3 coroutineScope3, Continuation<? super SuspendContinuation19> paramContinuation) {
    super((Continuation) paramContinuation);
    this.owner = coroutineScope3;
  }
  
  public Serializable eh;
  public BitmapDownloader collector;
  
  public final CoroutineScope3 owner;
  
  public boolean isStarted;
  
  public int flagsState;
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits unchanged.
    this.flagsState |= Integer.MIN_VALUE;
    return CoroutineScope3.execute(this.owner, false, this);
  }
}
