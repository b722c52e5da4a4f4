/*
 * Stores a resumed result and calls the owner's executeSuspending with a null argument and itself,
 * so the use case continues from the label and result kept here.
 */
package app.coroutine;

import app.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation that re-enters SuspendUseCase.executeSuspending when resumed. */
public final class ResumeContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final SuspendUseCase owner;

  public ResumeContinuation(SuspendUseCase owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label and keeps its lower bits.
    this.label |= Integer.MIN_VALUE;
    return this.owner.executeSuspending(null, this);
  }
}
