/*
 * Records in-app message events (render errors, impressions and dismissals) as background tasks
 * whose outcome the caller gets as a task. Each public method first asks enabledChecker. When it
 * is enabled, the method builds a chain that starts with buildMessageStream and then adds the
 * event's own actions. buildMessageStream appends a timestamped campaign record to the impression
 * store and, for the foreground trigger, updates a limit store first. subscribeSilently then
 * starts the chain on the scheduler's default scheduler. When disabled, logError runs and a task
 * from a fresh ResultCallback is returned instead.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

public class MessageImpressionHandler implements MessageDisplayCallbacks {
    public final ImpressionStore repository;
    public final SettingsRepository2 clock;
    public final SchedulerProvider scheduler;
    public final SettingsRepository defaultItemSource;
    public final InAppMessageBase config;
    public final String triggerName;
    public final PredicateSource predicateSource;
    /**
     * Guards against a second impression: recordImpression and recordDismissal start an impression
     * chain only while this is false. Within this class only the constructor assigns it.
     */
    public boolean impressionSent;
    public final StateHolder2 enabledChecker;
    public final DurationInfo itemFactory;

    public MessageImpressionHandler(
            ImpressionStore repository,
            SettingsRepository2 clock,
            SchedulerProvider scheduler,
            SettingsRepository defaultItemSource,
            ModuleImpl moduleImpl,
            DurationInfo itemFactory,
            PredicateSource predicateSource,
            StateHolder2 enabledChecker,
            InAppMessageBase config,
            String triggerName) {

        this.repository = repository;
        this.clock = clock;
        this.scheduler = scheduler;
        this.defaultItemSource = defaultItemSource;
        this.itemFactory = itemFactory;
        this.predicateSource = predicateSource;
        this.enabledChecker = enabledChecker;
        this.config = config;
        this.triggerName = triggerName;
        this.impressionSent = false;
    }

    /**
     * The chain runs in this order: store the impression record, then EventLogAction type 1 with
     * renderEvent, then ImpressionTask variant 1, linked with then. impressionSent is not
     * consulted here, so an enabled render error always stores a record.
     */
    public final CompletableTask renderAndReport(RenderErrorReason renderEvent) {
        if (this.enabledChecker.isEnabled()) {
            Logger4.log();
            EventLogAction logAction = new EventLogAction(this, 1, renderEvent);
            int flags = NullChecks.flags;
            Completion observable = buildMessageStream()
                    .then(new ActionCompletion(logAction))
                    .then(new ActionCompletion(new ImpressionTask(this, 1)));
            return subscribeSilently(observable.toDeferred(), this.scheduler.defaultScheduler);
        } else {
            logError("render error to metrics logger");
            return new ResultCallback().task;
        }
    }

    public final CompletableTask recordImpression() {
        // Both conditions must hold. A disabled handler or an already-sent impression takes the
        // logging branch and gets a task from a new ResultCallback.
        if (this.enabledChecker.isEnabled() && !this.impressionSent) {
            Logger4.log();
            ImpressionTask impressionTask = new ImpressionTask(this, 0);
            int flags = NullChecks.flags;
            Completion observable = buildMessageStream()
                    .then(new ActionCompletion(impressionTask))
                    .then(new ActionCompletion(new ImpressionTask(this, 1)));
            return subscribeSilently(observable.toDeferred(), this.scheduler.defaultScheduler);
        } else {
            logError("message impression to metrics logger");
            return new ResultCallback().task;
        }
    }

    public final CompletableTask recordDismissal(final DismissType dismissalType) {
        if (this.enabledChecker.isEnabled()) {
            Logger4.log();
            EventLogAction logAction = new EventLogAction(this, 2, dismissalType);
            int flags = NullChecks.flags;
            Completion observable = new ActionCompletion(logAction);
            // A dismissal can come before any impression; then a separate impression chain is
            // started here. Its task is discarded, so the returned task follows only the dismissal
            // log, and the two chains run independently.
            if (!this.impressionSent) {
                recordImpression();
            }
            return subscribeSilently(observable.toDeferred(), this.scheduler.defaultScheduler);
        } else {
            logError("message dismissal to metrics logger");
            return new ResultCallback().task;
        }
    }

    public final void logError(String str) {
        // Test messages return after a single log call, before the enabled check is made.
        if (this.config.metadata.isTestMessage) {
            Logger4.log();
            return;
        }
        if (!this.enabledChecker.isEnabled()) {
            Logger4.log();
        } else {
            Logger4.log();
        }
    }

    /**
     * The record pairs the message's campaign id with the current wall-clock time in milliseconds,
     * and the returned chain stores it and, for foreground triggers, first updates the limit
     * store.
     */
    public final Completion buildMessageStream() {
        final String campaignId = this.config.metadata.campaignId;
        Logger4.log();
        ProtoMessage.Builder recordBuilder = ImpressionRecord.newBuilder();
        ((SystemTimeClock) this.clock).getClass();
        // The clock field is only cast, which throws ClassCastException for any other
        // SettingsRepository2; the time itself comes straight from System.currentTimeMillis.
        final long timestamp = System.currentTimeMillis();
        recordBuilder.copyOnWrite();
        ImpressionRecord.setTimestamp((ImpressionRecord) recordBuilder.instance, timestamp);
        recordBuilder.copyOnWrite();
        ImpressionRecord.setCampaignId((ImpressionRecord) recordBuilder.instance, campaignId);
        ImpressionRecord record = (ImpressionRecord) recordBuilder.build();

        ImpressionStore store = this.repository;
        DeferredValue storedImpressions = store.load();
        ImpressionList emptyImpressions = ImpressionStore.EMPTY;
        ObjectHelper.requireNonNull(emptyImpressions, "defaultItem is null");
        // An empty load falls back to ImpressionStore.EMPTY, so StoreFunction always receives a
        // list to extend, including on first use.
        DeferredValue impressionsOrEmpty = storedImpressions.orIfEmpty(DeferredValue.of(emptyImpressions));
        StoreFunction appendRecord = new StoreFunction(store, 11, record);
        Completion storeUpdate = new FlatMapCompletion(impressionsOrEmpty, appendRecord);
        ErrorLogger errorLogger = new ErrorLogger(5);
        CallbackDefaults.NoOpConsumer noOpConsumer = CallbackDefaults.NO_OP_CONSUMER;
        CallbackDefaults.NoOpAction noOpAction = CallbackDefaults.NO_OP_ACTION;
        // Store-update failures are passed to ErrorLogger and then through ErrorFilter(0); all
        // other callbacks are no-ops.
        RecoveringCompletion completableF = storeUpdate
                .withCallbacks(noOpConsumer, errorLogger, noOpAction, noOpAction, noOpAction, noOpAction)
                .filterErrors(new ErrorFilter(0));

        // Exact, case-sensitive match; any other trigger name skips the limit update, and a null
        // triggerName throws NullPointerException here.
        if (this.triggerName.equals("ON_FOREGROUND")) {
            SettingsRepository limitStore = this.defaultItemSource;
            DeferredValue storedLimit = limitStore.load();
            LimitRecord emptyLimit = SettingsRepository.EMPTY;
            ObjectHelper.requireNonNull(emptyLimit, "defaultItem is null");
            DeferredValue limitOrEmpty = storedLimit.orIfEmpty(DeferredValue.of(emptyLimit));
            LimitFunction updateLimit = new LimitFunction(limitStore, this.itemFactory, 0);
            RecoveringCompletion foregroundCheck = new FlatMapCompletion(limitOrEmpty, updateLimit)
                    .withCallbacks(noOpConsumer, new ErrorLogger(5), noOpAction, noOpAction, noOpAction, noOpAction)
                    .filterErrors(new ErrorFilter(1));
            CallbackDefaults.DefaultPredicate predicate = CallbackDefaults.DEFAULT_PREDICATE;
            ObjectHelper.requireNonNull(predicate, "predicate is null");
            // The limit update runs first, with its errors logged, filtered by ErrorFilter(1) and
            // the default predicate; only then is the impression store update chained after it.
            return new FilteredErrorSource(foregroundCheck, predicate).then(completableF);
        }
        return completableF;
    }

    /**
     * Subscribes at once, so the work is scheduled at call time rather than when the task is
     * awaited. Values and errors reach callback through ErrorEmitterAdapter, an empty result runs
     * ConfigDeleteTask instead, and the outer observer uses only default callbacks, so
     * callback.task is how the outcome is seen.
     */
    public static CompletableTask subscribeSilently(DeferredValue observable, TaskScheduler scheduler) {
        ResultCallback callback = new ResultCallback();
        DeferredValue withResult = observable.doOnValue(new ErrorEmitterAdapter(callback));
        ConfigDeleteTask fallbackTask = new ConfigDeleteTask(callback, 1);
        int flags = NullChecks.flags;
        DeferredValue withFallback = withResult.orIfEmpty(new CallableSingle(fallbackTask));
        ErrorEmitterAdapter errorAdapter = new ErrorEmitterAdapter(callback);
        ErrorResumeSource resumed = new ErrorResumeSource(withFallback, errorAdapter, true);
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        DeferredValue scheduled = new SubscribeOnSource(resumed, scheduler);
        CallbackDefaults.NoOpConsumer onSuccess = CallbackDefaults.NO_OP_CONSUMER;
        CallbackDefaults.ErrorConsumer onError = CallbackDefaults.ERROR_CONSUMER;
        CallbackDefaults.NoOpAction onComplete = CallbackDefaults.NO_OP_ACTION;
        ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        scheduled.subscribe(new CallbackObserver(onSuccess, onError, onComplete));
        return callback.task;
    }
}
