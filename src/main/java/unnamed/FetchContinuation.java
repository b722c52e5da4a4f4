/*
 * Suspension state for AppConfigUpdater.applyAppConfig. Resuming stores the result, sets the sign
 * bit of resultState, and calls applyAppConfig again with this object as its continuation.
 */
package unnamed;

public final class FetchContinuation extends ContinuationBase2 {
    public AppConfig2 config;
    public int retryCount;
    public String query;
    public int resultState;
    public boolean isLoading;
    public boolean hasMore;
    public boolean isFailed;
    public boolean isDone;
    public ConfigSource source;

    public Object result;
    public final AppConfigUpdater owner;
    public FetchContinuation(AppConfigUpdater owner, SubscriberSink<? super FetchContinuation> source) {
        super((SubscriberSink) source);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Re-entry passes null and false for every other argument.
        return this.owner.applyAppConfig(null, false, false, false, false, this);
    }
}
