/*
 * Tries to fetch a deferred deep link once per run, counting attempts in persisted config and
 * giving up for good once the attempt limit is reached.
 */
package unnamed;

public final class DeferredDeepLinkTask implements Runnable {

    public final Session session;

    public DeferredDeepLinkTask(Session session) {
        this.session = session;
    }

    @Override
    public final void run() {
        Session session = this.session;
        session.prepare();
        MeasurementRuntime runtime = session.runtime;
        PersistedConfig config = runtime.config;
        EventLogger logger = runtime.logger;
        MeasurementRuntime.checkInitialized(config);
        BooleanPreference deepLinkRetrieved = config.deepLinkRetrieved;
        if (!deepLinkRetrieved.get()) {
            LongPreference attempts = config.deepLinkRetrievalAttempts;
            // The stored count is read before it is incremented, so runs that read 0 to 4 fetch,
            // and the sixth run, reading 5, marks the link as retrieved and stops.
            long attemptCount = attempts.get();
            attempts.set(1L + attemptCount);
            // Give up after five attempts and mark the link as retrieved
            if (attemptCount >= 5L) {
                MeasurementRuntime.checkReady(logger);
                logger.errorChannel.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                deepLinkRetrieved.set(true);
                return;
            }
            // The fetch task is created on first need and reused on later runs, and is scheduled
            // with no delay.
            if (session.deepLinkFetcher == null) {
                session.deepLinkFetcher = new DeepLinkFetchTask(session, runtime);
            }
            session.deepLinkFetcher.schedule(0L);
            return;
        }
        MeasurementRuntime.checkReady(logger);
        logger.debugChannel.log("Deferred Deep Link already retrieved. Not fetching again.");
    }
}
