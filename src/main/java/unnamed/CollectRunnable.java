/*
 * Runnable that starts collecting the flow with the collector, on the scope's dispatcher combined
 * with the settings context.
 */
package unnamed;

public final class CollectRunnable implements Runnable {
    public final ResultConsumer scope;
    public final AppDatabase flow;
    public final TwoArgFunction collector;

    public CollectRunnable(ResultConsumer scope, AppDatabase flow, TwoArgFunction collector) {
        this.scope = scope;
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final void run() {
        ResultConsumer callbackFlowBuilder = this.scope;
        // Any throwable from building the context or launching goes to the scope's onError rather
        // than escaping run.
        try {
            CoroutineLauncher.launchIn(callbackFlowBuilder.getDispatcher().withContext(PrefConstants.settings),
                    new CollectBody(this.flow, callbackFlowBuilder, this.collector, null));
        } catch (Throwable e) {
            callbackFlowBuilder.onError(e);
        }
    }
}
