/*
 * Continuation for a suspended call to MediaDispatcher.fetchSearchResponse. When resumed, it
 * records the result, flags state, and calls the method again, passing itself.
 */
package app.search.data;

import app.core2.MediaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRepositoryPContinuation extends ContinuationImpl {
   public Object result;
   public final MediaDispatcher repository;
   public int state;

   public SearchRepositoryPContinuation(MediaDispatcher repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as a resumption
      this.state |= Integer.MIN_VALUE;
      // The value returned is whatever the re-entered method returns, which either finishes this
      // coroutine step or suspends it again.
      return this.repository.fetchSearchResponse(null, null, this);
   }
}
