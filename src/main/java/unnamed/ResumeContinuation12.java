/*
 * Stores the value it is resumed with and re-enters SearchViewModel.loadContent with this object,
 * carrying result and label into that call.
 */
package unnamed;

public final class ResumeContinuation12 extends ContinuationBase2 {
    public final SearchViewModel coroutineOwner;
    public int label;
    public Object result;

    public ResumeContinuation12(SearchViewModel viewModel, SubscriberSink<? super ResumeContinuation12> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.coroutineOwner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, and the other bits of label keep
        // their values.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.loadContent(this.coroutineOwner, this);
    }
}
