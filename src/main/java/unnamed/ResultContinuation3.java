/*
 * Holds the state that lets SearchResultFilter.filterByQuery resume after a suspension.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationBase2 {
   public Object result;
   public int label;
   public final SearchResultFilter filter;
   public String key;

   public ResultContinuation3(SearchResultFilter filter, SubscriberSink<? super ResultContinuation3> completion) {
      super(completion);
      this.filter = filter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the result, sets the top bit of label, and then re-enters filterByQuery, passing
      // itself as the continuation.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.filter.filterByQuery(null, this);
   }
}
