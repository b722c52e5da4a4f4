package app.search.data;

import app.core2.MediaDispatcher;
import qy.f_2;
import sy.c_2;

/**
 * Keeps the result and state of a suspended fetchSearchResponse call on repository.
 */
public final class SearchRepositoryPContinuation extends c_2 {
   public Object result;
   public final MediaDispatcher repository;
   public int state;

   public SearchRepositoryPContinuation(MediaDispatcher repository, f_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as a resumption
      this.state |= Integer.MIN_VALUE;
      // The arguments are null here, so only this object carries what the earlier call held.
      return this.repository.fetchSearchResponse(null, null, this);
   }
}
