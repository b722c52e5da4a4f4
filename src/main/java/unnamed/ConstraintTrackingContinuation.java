/*
 * Holds the suspended state of a ConstraintTrackingWorker call. invokeSuspend stores the resumed
 * value in result, sets the top bit of label while keeping its low bits, and calls
 * ConstraintTrackingWorker.g again with the worker and this object.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintTrackingContinuation extends ContinuationImpl {

  public int label;
  public Object result;

  public androidx.work.d inputData;
  public final ConstraintTrackingWorker worker;

  public ConstraintTrackingContinuation(ConstraintTrackingWorker worker, Continuation<? super ConstraintTrackingContinuation> continuation) {
    super((Continuation) continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object data) {
    this.result = data;
    label |= Integer.MIN_VALUE;
    return ConstraintTrackingWorker.g(this.worker, this);
  }
}
