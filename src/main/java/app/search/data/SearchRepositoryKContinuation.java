/*
 * Continuation for a suspended call to MediaDispatcher.loadSearchResults. When resumed, it stores
 * the incoming result, flags state, and calls the method again, passing itself.
 */
package app.search.data;

import app.core2.MediaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRepositoryKContinuation extends ContinuationImpl {
   public Object result;
   public final MediaDispatcher repository;
   public int state;

   public SearchRepositoryKContinuation(MediaDispatcher repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as a resumption
      this.state |= Integer.MIN_VALUE;
      // The method receives this continuation back, so it can read result and state to pick up
      // where it stopped.
      return this.repository.loadSearchResults(this);
   }
}
