/*
 * Continuation that saves a resumed result and calls DefaultSearchRepository.fetchDetail again
 * with itself.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationBase2 {
    public int label;
    public Object result;

    public final DefaultSearchRepository repository;

    public RepositoryContinuation(DefaultSearchRepository defaultSearchRepository, SubscriberSink<? super RepositoryContinuation> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.repository = defaultSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the other bits, before re-entry.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; fetchDetail is expected to rely on the continuation's
        // saved state when it resumes.
        return this.repository.fetchDetail(null, null, this);
    }
}
