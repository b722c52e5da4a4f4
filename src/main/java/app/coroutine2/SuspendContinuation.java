/*
 * Stores the resumed value, sets the top bit of state, and hands itself back to the owning
 * Dispatcher's await, returning whatever that call returns.
 */
package app.coroutine2;

import app.handler2.Dispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public final Dispatcher owner;
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // OR with Integer.MIN_VALUE sets only bit 31, so the lower bits of state stay as they were.
      this.state |= Integer.MIN_VALUE;
      return this.owner.await(this);
   }

   public SuspendContinuation(Dispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
