/*
 * Campaign handler whose behavior is chosen by variant. accept with variant 0 logs impressions for
 * every campaign id in a response; with any other variant it writes the response to the campaign
 * cache. apply with variant 1 turns a trigger string into a flowable of campaigns to display; with
 * any other variant it turns one session into a Maybe that is dropped if the session was already
 * shown. test admits sessions inside their time window. apply variant 1 builds instances with
 * variants 3 and 4 for use inside its own chain.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class PayloadEventHandler implements ValueConsumer, ValueFunction, ValuePredicate {
    public final int variant;
    public final AppDependencies2 host;

    public PayloadEventHandler(AppDependencies2 host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void accept(Object obj) {
        int variant = this.variant;
        AppDependencies2 host = this.host;
        CampaignsResponse response = (CampaignsResponse) obj;
        switch (variant) {
            case 0:
                {
                    ImpressionLog logger = host.logger;
                    HashSet hashSet = new HashSet<>();
                    // Each message adds its campaign id, taken from the payload that matches its
                    // type; the HashSet drops duplicates.
                    for (SessionInfo sessionInfo : (Iterable<SessionInfo>) response.messages()) {
                        hashSet.add(sessionInfo.payloadType().equals(SessionInfo.PayloadType.VANILLA_PAYLOAD) ? sessionInfo.vanillaPayload().campaignId() : sessionInfo.experimentalPayload().campaignId());
                    }
                    hashSet.toString();
                    Logger.logDebug();
                    RxMaybe stored = logger.impressions();
                    ImpressionList emptyList = ImpressionLog.EMPTY;
                    RxChecks.requireNonNull(emptyList, "defaultItem is null");
                    // When nothing is stored yet, the empty impression list stands in, so the
                    // update still runs.
                    RxMaybe storedOrEmpty = stored.switchIfEmpty(RxMaybe.just(emptyList));
                    CallbackVariant impressionUpdate = new CallbackVariant(logger, 12, hashSet);
                    // The update is subscribed right away with an empty observer; accept returns
                    // before it finishes and reports nothing back.
                    new CompletableMaybe(storedOrEmpty, impressionUpdate).subscribe(new EmptyObserver());
                    return;
                }
            default:
                {
                    CampaignCache cache = host.cache;
                    // The response is written to storage first. Only after the write completes is
                    // the cache action run with the same response, followed by ActionVariant(2).
                    RxCompletable update = cache.storage.write(response).doOnComplete(new CacheUpdateAction(cache, 0, response)).doOnComplete(new ActionVariant(2));
                    IndexedLambda onError = new IndexedLambda(26);
                    RxFunctions.EmptyConsumer emptyConsumer = RxFunctions.EMPTY_CONSUMER;
                    RxFunctions.EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
                    // Only the error hook is non-empty in this lifecycle wrapper.
                    LifecycleCompletable observed = update.doOnLifecycle(emptyConsumer, onError, emptyAction, emptyAction, emptyAction, emptyAction);
                    IndexedLambda errorFilter = new IndexedLambda(27);
                    int bufferSize = RxChecks.bufferSize;
                    // Errors go through IndexedLambda(27) before they reach the empty observer.
                    new ErrorFilteredCompletable(observed, errorFilter).subscribe(new EmptyObserver());
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 1:
                {
                    String campaign = (String) obj;
                    AppDependencies2 host = this.host;
                    CampaignCache cache = host.cache;
                    CacheCallable cachedCall = new CacheCallable(cache, 0);
                    int bufferSize = RxChecks.bufferSize;
                    RxMaybe cached = new CallableMaybe(cachedCall);
                    ProtoStorage storage = cache.storage;
                    MessageParser parser = CampaignsResponse.parser();
                    StorageReadCallable readCall = new StorageReadCallable(storage, 2, parser);
                    // The cache callable is read first. On a miss, storage is read with the
                    // CampaignsResponse parser, and a successful read is passed to CacheFunction
                    // 0.
                    RxMaybe cachedOrStored = cached.switchIfEmpty(new CallableMaybe(readCall).doOnSuccess(new CacheFunction(cache, 0)));
                    CacheFunction cacheCheck = new CacheFunction(cache, 1);
                    RxMaybe checkedCampaigns = new CheckedMaybe(cachedOrStored, cacheCheck).doOnError(new CacheFunction(cache, 2)).doOnSuccess(new PayloadLambda(0)).doOnError(new PayloadLambda(1));
                    EmptyMaybe empty = EmptyMaybe.INSTANCE;
                    RxChecks.requireNonNull(empty, "next is null");
                    RxFunctions.Identity identity = RxFunctions.IDENTITY;
                    RxFunctions.JustValue emptyFallback = new RxFunctions.JustValue(empty);
                    // Errors resume into the empty Maybe, so a failed cache or storage read
                    // behaves like a miss and leads to a fetch in the else branch.
                    RxMaybe cachedCampaigns = new ErrorResumeMaybe(checkedCampaigns, emptyFallback, true);
                    // When used as a consumer, variant 3 reaches the cache-write branch of accept;
                    // it runs after a fetch in the cached path.
                    PayloadEventHandler cacheWriter = new PayloadEventHandler(host, 3);
                    PayloadEventHandler impressionFilter = new PayloadEventHandler(host, 4);
                    TriggerLambda triggerFilter = new TriggerLambda(host, campaign, 1);
                    PayloadLambda payloadLambda = new PayloadLambda(2);
                    TriggerDisplayFunction displayFunction = new TriggerDisplayFunction(host, campaign, impressionFilter, triggerFilter, payloadLambda);
                    RxMaybe impressions = host.logger.impressions().doOnError(new PayloadLambda(3));
                    ImpressionList defaultList = ImpressionList.defaultInstance();
                    RxChecks.requireNonNull(defaultList, "defaultItem is null");
                    RxMaybe impressionsOrDefault = impressions.switchIfEmpty(RxMaybe.just(defaultList));
                    RxMaybe defaultImpressions = RxMaybe.just(ImpressionList.defaultInstance());
                    RxChecks.requireNonNull(defaultImpressions, "next is null");
                    RxFunctions.JustValue impressionsFallback = new RxFunctions.JustValue(defaultImpressions);
                    // An empty impression log becomes the default list, and so does a failed one,
                    // so fetch and display always get an impression list.
                    ErrorResumeMaybe safeImpressions = new ErrorResumeMaybe(impressionsOrDefault, impressionsFallback, true);
                    InstallationSource installations = (InstallationSource) host.installations;
                    PendingTask idTask = installations.idTask();
                    Executor executor = host.executor;
                    CallbackVariant idCallback = new CallbackVariant(idTask, 14, executor);
                    TaskMaybe idMaybe = new TaskMaybe(idCallback);
                    PendingTask tokenTask = installations.tokenTask();
                    CallbackVariant tokenCallback = new CallbackVariant(tokenTask, 14, executor);
                    TaskMaybe tokenMaybe = new TaskMaybe(tokenCallback);
                    IndexedLambda combiner = new IndexedLambda(20);
                    RxFunctions.PairCombiner zipper = new RxFunctions.PairCombiner(combiner);
                    MaybeInput[] sources = {idMaybe, tokenMaybe};
                    // The installation id and token tasks, both bridged on host.executor, are
                    // zipped into one value through IndexedLambda(20).
                    ZippedMaybe zipped = new ZippedMaybe(sources, zipper);
                    RxScheduler scheduler = host.schedulers.io;
                    RxChecks.requireNonNull(scheduler, "scheduler is null");
                    // Installation data is read on the io scheduler.
                    ScheduledMaybe installationData = new ScheduledMaybe(zipped, scheduler);
                    // The fetch function gets this installation data and is later flat-mapped over
                    // the impression list.
                    CallbackVariant fetchFunction = new CallbackVariant(host, 13, installationData);
                    AnalyticsFlags analytics = host.analytics;
                    RxFlowable result;
                    // The cache is bypassed on a fresh install's foreground trigger or in test mode.
                    if (analytics.freshInstall ? campaign.equals("ON_FOREGROUND") : analytics.testMode) {
                        Logger.logInfo();
                        // This path fetches every time and never passes the result to the cache
                        // writer.
                        FlatMapMaybe fetched = new FlatMapMaybe(safeImpressions, fetchFunction);
                        FlatMapMaybe displayed = new FlatMapMaybe(fetched, displayFunction);
                        // Either branch yields a flowable, through toFlowable when the Maybe
                        // offers it and through MaybeFlowable otherwise.
                        result = (Object) displayed instanceof FlowableConvertible ? ((FlowableConvertible) (Object) displayed).toFlowable() : new MaybeFlowable(displayed);
                    } else {
                        Logger.logDebug();
                        // A cache hit is used as is. An empty cache fetches and then writes the
                        // result through cacheWriter.
                        RxMaybe campaigns = cachedCampaigns.switchIfEmpty(new FlatMapMaybe(safeImpressions, fetchFunction).doOnSuccess(cacheWriter));
                        FlatMapMaybe displayed = new FlatMapMaybe(campaigns, displayFunction);
                        result = (Object) displayed instanceof FlowableConvertible ? ((FlowableConvertible) (Object) displayed).toFlowable() : new MaybeFlowable(displayed);
                    }
                    return result;
                }
            default:
                {
                    SessionInfo session = (SessionInfo) obj;
                    RxMaybe result;
                    // Test campaigns pass straight through, without any look at the impression
                    // log.
                    if (session.isTestCampaign()) {
                        result = RxMaybe.just(session);
                    } else {
                        ImpressionLog logger = this.host.logger;
                        String campaignId;
                        if (session.payloadType().equals(SessionInfo.PayloadType.VANILLA_PAYLOAD)) {
                            campaignId = session.vanillaPayload().campaignId();
                        } else {
                            campaignId = session.experimentalPayload().campaignId();
                        }
                        RxMaybe impressions = logger.impressions();
                        IndexedLambda toList = new IndexedLambda(16);
                        int bufferSize = RxChecks.bufferSize;
                        MappedMaybe impressionList = new MappedMaybe(impressions, toList);
                        IndexedLambda toStream = new IndexedLambda(17);
                        FlattenedStream stream = new FlattenedStream(impressionList, toStream);
                        IndexedLambda toId = new IndexedLambda(18);
                        // The stored impressions are flattened into a stream of campaign ids, to
                        // be compared with this session's id.
                        MappedStream ids = new MappedStream(stream, toId);
                        RxChecks.requireNonNull(campaignId, "element is null");
                        RxFunctions.Identity identity = RxFunctions.IDENTITY;
                        RxFunctions.EqualsPredicate matchesId = new RxFunctions.EqualsPredicate(campaignId);
                        AnyMatchSingle shown = new AnyMatchSingle(ids, matchesId);
                        IndexedLambda onShownError = new IndexedLambda(28);
                        ErrorPeekSingle checkedShown = new ErrorPeekSingle(shown, onShownError);
                        JustSingle notShown = SingleFactory.just(Boolean.FALSE);
                        RxFunctions.JustValue notShownFallback = new RxFunctions.JustValue(notShown);
                        // If reading the log fails, the session counts as not shown rather than
                        // ending the chain with an error.
                        ResumeSingle safeShown = new ResumeSingle(checkedShown, notShownFallback);
                        SessionLambda onShown = new SessionLambda(session);
                        SuccessPeekSingle peekedShown = new SuccessPeekSingle(safeShown, onShown);
                        IndexedLambda shownFilter = new IndexedLambda(29);
                        FilteredMaybe filtered = new FilteredMaybe(peekedShown, shownFilter);
                        SessionLambda toSession = new SessionLambda(session);
                        // Whether the session goes on depends on IndexedLambda(29) applied to the
                        // shown flag; a value that passes is mapped back to the session itself.
                        result = new MappedMaybe(filtered, toSession);
                    }
                    return result;
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        SessionInfo session = (SessionInfo) obj;
        AppDependencies2 host = this.host;
        // Outside test mode only sessions inside their active time window pass.
        if (!host.analytics.testMode) {
            long start;
            long end;
            if (session.payloadType().equals(SessionInfo.PayloadType.VANILLA_PAYLOAD)) {
                start = session.vanillaPayload().startTimeMillis();
                end = session.vanillaPayload().endTimeMillis();
            } else {
                // A payload that is neither vanilla nor experimental is rejected outside test
                // mode.
                if (!session.payloadType().equals(SessionInfo.PayloadType.EXPERIMENTAL_PAYLOAD)) {
                    return false;
                }
                start = session.experimentalPayload().startTimeMillis();
                end = session.experimentalPayload().endTimeMillis();
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Both bounds are exclusive. With start 1000 and end 2000, time 1500 passes and times
            // 1000 and 2000 fail.
            return currentTimeMillis > start && currentTimeMillis < end;
        }
        // In test mode every session passes, whatever its payload type or window.
        return true;
    }
}
