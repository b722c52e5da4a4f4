/*
 * Saved state for resuming SearchViewModel.submitSearch: it holds the resumed result, state and
 * label, and feeds itself back into that method.
 */
package unnamed;

public final class SearchContinuation extends ContinuationBase2 {
    public Object result;

    public int state;
    public int label;
    public final SearchViewModel owner;


    public SearchContinuation(SearchViewModel searchViewModel, SubscriberSink<? super SearchContinuation> subscriberSink) {
        super(subscriberSink);

        owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering submitSearch with null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.submitSearch(owner, null, null,0,this);
    }

}
