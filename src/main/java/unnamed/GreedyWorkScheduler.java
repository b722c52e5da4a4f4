/*
 * Runs deferred work items inside the current process. schedule sorts each enqueued spec into one
 * of three paths: a handler-posted delayed runnable when its trigger time is still ahead, a
 * constraint-listening job when it has constraints, or an immediate start through the work
 * starter. runTracker holds a run token for each running generational id, and onExecuted,
 * onConstraintsStateChanged and cancel release those tokens and stop work through the same starter
 * and RunTimeLimiter. delayedJobs and backoffStates are shared state guarded by lock, and both
 * schedule and cancel register this object as an execution listener the first time either one
 * runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class GreedyWorkScheduler implements WorkScheduler, ConstraintsCallback, ExecutionCallback {
    static {
        WorkLogger.createTag("GreedyScheduler");
    }

    public final Context context;
    public final RunTimeLimiter constraintsController;
    public final WorkStarter workRunnerCallback;
    /**
     * Null until the first schedule or cancel call, after which it caches the result of
     * ProcessNameUtils.isMainProcess so the check runs once.
     */
    public Boolean isEnabled;
    /**
     * Ensures addExecutionListener is called only once, from whichever of schedule or cancel runs
     * first.
     */
    public boolean areListenersRegistered;
    /**
     * One constraint-listening job per generational id, so a spec is never listened to twice;
     * guarded by lock.
     */
    public final HashMap delayedJobs = new HashMap();

    public final Object lock;

    public final androidx.work.a workConfiguration;

    public final WorkProcessor executionListenerRegistrar;

    public final StorageBackend runTracker;

    public final ConstraintsWatcher workLauncher;

    /**
     * Recorded the first time a generational id is seen: the run attempt count at that moment and
     * the wall-clock time then, which serve as the baseline for calculateNextRunTime.
     */
    public static class BackoffState {

        public final int retryCount;
        public final long firstAttemptTime;

        private BackoffState(int runAttemptCount, long firstAttemptTime) {
            this.retryCount = runAttemptCount;
            this.firstAttemptTime = firstAttemptTime;
        }

        public BackoffState(int runAttemptCount, long firstAttemptTime, BackoffStateMarker marker) {
            this(runAttemptCount, firstAttemptTime);
        }
    }

    /**
     * Entries persist across reschedules and are removed only when onExecuted reports that no
     * reschedule is needed, so the baseline survives retries.
     */
    public final HashMap<GenerationalWorkId, BackoffState> backoffStates;

    public final DelayedWorkRunner delayedScheduler;

    public final BackgroundExecutor taskExecutor;

    /**
     * Run tokens live in a DefaultStorageBackend wrapped by SynchronizedStorageBackend, and the
     * delayed runner and the RunTimeLimiter are built on the same scheduler taken from the
     * configuration.
     */
    public GreedyWorkScheduler(Context context, androidx.work.a configuration, ConstraintTrackers schedulers, WorkProcessor executionListenerRegistrar,
                               WorkStarter workRunnerCallback, BackgroundExecutor taskExecutor) {
        int trackerMode = TrackerDefaults.mode;
        StorageBackend.Companion.getClass();
        DefaultStorageBackend storageBackend = new DefaultStorageBackend();
        this.runTracker = new SynchronizedStorageBackend(storageBackend);
        backoffStates = new HashMap<>();
        this.lock = new Object();
        this.context = context;
        DelayedRunnableScheduler detector = configuration.g;
        delayedScheduler = new DelayedWorkRunner(this, detector, configuration.d);
        constraintsController = new RunTimeLimiter(detector, workRunnerCallback);
        this.taskExecutor = taskExecutor;
        workLauncher = new ConstraintsWatcher(schedulers);
        workConfiguration = configuration;
        this.executionListenerRegistrar = executionListenerRegistrar;
        this.workRunnerCallback = workRunnerCallback;
    }

    @Override
    public final boolean hasLimitedSchedulingSlots() {
        // Always reports false; schedule itself places no limit on how many specs it accepts.
        return false;
    }


    @Override
    public final void schedule(WorkSpecRecord... workSpecs) {
        // In a process where this check fails, schedule and cancel do nothing beyond logging.
        if (isEnabled == null) {
            isEnabled = ProcessNameUtils.isMainProcess(context, workConfiguration);
        }
        if (!isEnabled) {
            WorkLogger.get().getClass();
            return;
        }
        // Registering before any work is started ensures onExecuted is delivered for the work
        // started below.
        if (!areListenersRegistered) {
            executionListenerRegistrar.addExecutionListener(this);
            areListenersRegistered = true;
        }

        HashSet<WorkSpecRecord> constrainedWorkSpecs = new HashSet<>();
        HashSet<String> constrainedWorkSpecIds = new HashSet<>();
        for (WorkSpecRecord workSpec : workSpecs) {
            GenerationalWorkId id = CharTransform.generationalId(workSpec);
            // A spec whose generational id already holds a run token is already running, so it is
            // skipped.
            if (runTracker.contains(id)) {
                continue;
            }
            long nextRunTime = calculateNextRunTime(workSpec);
            // triggerTime is the later of the spec's own next run time and the backoff time; for
            // example, a spec due at T+10000 with a backoff time of T+60000 waits until T+60000.
            long triggerTime = Math.max(workSpec.computeNextRunTime(), nextRunTime);
            ((WallClock) workConfiguration.d).getClass();
            long now = System.currentTimeMillis();
            // Only ENQUEUED specs are handled; specs in any other state are ignored.
            if (workSpec.state == WorkState.WorkInfoState.ENQUEUED) {
                if (now < triggerTime) {
                    DelayedWorkRunner delayedScheduler = this.delayedScheduler;
                    if (delayedScheduler != null) {
                        // Replace any pending delayed run of this work and post a new one
                        DelayedRunnableScheduler runnableScheduler = delayedScheduler.scheduler;
                        HashMap pendingRunnables = delayedScheduler.pendingRunnables;
                        // Pending runnables are keyed by the string spec id, so a newer schedule
                        // of the same id removes the older post before adding a new one.
                        Runnable existing = (Runnable) pendingRunnables.remove(workSpec.id);
                        if (existing != null) {
                            ((HandlerRunnableScheduler) runnableScheduler).handler.removeCallbacks(existing);
                        }
                        DelayedWorkRunnable runnable = new DelayedWorkRunnable(delayedScheduler, workSpec);
                        pendingRunnables.put(workSpec.id, runnable);
                        ((WallClock) delayedScheduler.clock).getClass();
                        // The delay comes from a fresh clock read; for example, a triggerTime of
                        // T+5000 read at T+20 is posted with a delay of 4980 ms.
                        long delay = triggerTime - System.currentTimeMillis();
                        ((HandlerRunnableScheduler) runnableScheduler).handler.postDelayed(runnable, delay);
                    }
                } else if (!Intrinsics.areEqual(WorkConstraints.NONE, workSpec.constraints)) {
                    if (workSpec.constraints.requiresIdle) {
                        // Ignore requests that have an idle mode constraint.
                        WorkLogger logger = WorkLogger.get();
                        workSpec.toString();
                        logger.getClass();
                    } else if (Build.VERSION.SDK_INT >= 24 && workSpec.constraints.hasContentUriTriggers()) {
                        // Ignore requests that have content uri triggers.
                        WorkLogger logger = WorkLogger.get();
                        workSpec.toString();
                        logger.getClass();
                    } else {
                        constrainedWorkSpecs.add(workSpec);
                        constrainedWorkSpecIds.add(workSpec.id);
                    }
                } else if (!runTracker.contains(CharTransform.generationalId(workSpec))) {
                    WorkLogger.get().getClass();
                    WorkRunToken workSpecToken = runTracker.tokenForSpec(workSpec);
                    constraintsController.track(workSpecToken);
                    DefaultWorkStarter executor = (DefaultWorkStarter) workRunnerCallback;
                    executor.getClass();
                    executor.startWork(workSpecToken, null);
                }
            }
        }

        // Listening jobs are created under lock so that concurrent schedule calls cannot register
        // two jobs for one id; each job runs on the task executor's dispatcher with this object as
        // its callback.
        synchronized (lock) {
            if (!constrainedWorkSpecs.isEmpty()) {

                TextUtils.join(",", constrainedWorkSpecIds);
                WorkLogger.get().getClass();

                for (WorkSpecRecord spec : constrainedWorkSpecs) {
                    GenerationalWorkId id = CharTransform.generationalId(spec);
                    if (!delayedJobs.containsKey(id)) {
                        ExceptionLoggingJob job = ConstraintsListening.listen(workLauncher, spec,
                                ((DefaultTaskExecutor) taskExecutor).dispatcher, this);
                        delayedJobs.put(id, job);
                    }
                }
            }
        }
    }

    @Override
    public final void onExecuted(GenerationalWorkId workGenerationalId, boolean needsReschedule) {
        // Releases the token and its run-time limit and stops constraint listening for the id;
        // when needsReschedule is false it also forgets the backoff baseline.
        WorkRunToken workSpecToken = runTracker.removeToken(workGenerationalId);
        if (workSpecToken != null) {
            constraintsController.cancel(workSpecToken);
        }
        // remove from the delayed job tracker
        stopTrackingWork(workGenerationalId);
        if (!needsReschedule) {
            // remove backoff state
            synchronized (lock) {
                backoffStates.remove(workGenerationalId);
            }
        }
    }

    /**
     * The job is removed under lock but cancelled outside it, so cancellation never runs while the
     * lock is held.
     */
    public final void stopTrackingWork(GenerationalWorkId workGenerationalId) {
        TaskCallback job;
        synchronized (lock) {
            job = (TaskCallback) delayedJobs.remove(workGenerationalId);
        }
        if (job != null) {
            WorkLogger.get().getClass();
            job.cancel(null);
        }
    }

    @Override
    public final void onConstraintsStateChanged(WorkSpecRecord workSpec, ConstraintsState state) {
        GenerationalWorkId id = CharTransform.generationalId(workSpec);
        // When constraints are met the work is started unless a token already exists, so repeated
        // met notifications start it only once.
        if (state instanceof ConstraintsState.ConstraintsMet) {
            if (runTracker.contains(id)) {
                //do nothing intentionally
                return;
            }
            WorkLogger.get().getClass();
            WorkRunToken runWork = runTracker.tokenForId(id);
            constraintsController.track(runWork);
            ((DefaultWorkStarter) workRunnerCallback).startWork(runWork, null);
        } else {
            // constraints are not met
            WorkLogger.get().getClass();
            // When constraints are not met, only work that holds a token is stopped, with the
            // reason carried by the ConstraintsNotMet state.
            WorkRunToken runWork = runTracker.removeToken(id);
            if (runWork != null) {
                // Stop work when constraints are broken
                constraintsController.cancel(runWork);
                int reason = ((ConstraintsState.ConstraintsNotMet) state).reason;
                DefaultWorkStarter executor = (DefaultWorkStarter) workRunnerCallback;
                executor.getClass();
                executor.stopWorkWithReason(runWork, reason);
            }
        }
    }

    /**
     * Cancels by string id, which covers every generation: the pending delayed post is removed,
     * and each token stored under the id is cancelled and its work stopped with the fixed reason
     * -512.
     */
    @Override
    public final void cancel(String workSpecId) {
        if (isEnabled == null) {
            isEnabled = ProcessNameUtils.isMainProcess(context, workConfiguration);
        }
        if (!isEnabled) {
            WorkLogger.get().getClass();
            return;
        }
        if (!areListenersRegistered) {
            executionListenerRegistrar.addExecutionListener(this);
            areListenersRegistered = true;
        }
        // remove from the delayed job tracker
        WorkLogger.get().getClass();

        DelayedWorkRunner delayedScheduler = this.delayedScheduler;
        if (delayedScheduler != null) {
            Runnable runnable = (Runnable) delayedScheduler.pendingRunnables.remove(workSpecId);
            if (runnable != null) {
                ((HandlerRunnableScheduler) delayedScheduler.scheduler).handler.removeCallbacks(runnable);
            }
        }
        // Stop the running work of this id
        for (WorkRunToken runWork : (List<WorkRunToken>) runTracker.remove(workSpecId)) {
            constraintsController.cancel(runWork);
            DefaultWorkStarter executor = (DefaultWorkStarter) workRunnerCallback;
            executor.getClass();
            executor.stopWorkWithReason(runWork, -512);
        }
    }

    /**
     * The first call for an id also records the baseline. Example: first seen at time T with
     * runAttemptCount 3, then called with runAttemptCount 10 gives 10 - 3 - 5 = 2, so T + 60000;
     * with runAttemptCount 7 the result is negative, clamped to 0, giving T.
     */
    public final long calculateNextRunTime(WorkSpecRecord workSpec) {
        synchronized (lock) {
            GenerationalWorkId id = CharTransform.generationalId(workSpec);

            BackoffState backoffState = backoffStates.get(id);
            if (backoffState == null) {
                // we haven't catalogued this work yet, create a new backoff state
                int runAttemptCount = workSpec.runAttemptCount;
                ((WallClock) workConfiguration.d).getClass();
                backoffState = new BackoffState(runAttemptCount, System.currentTimeMillis());
                backoffStates.put(id, backoffState);
            }

            // Adds 30 seconds for every attempt beyond five since the work was first seen.
            int MAX_QUANTIZED_RETRIES = 5;
            return backoffState.firstAttemptTime + (Math.max(workSpec.runAttemptCount - backoffState.retryCount - MAX_QUANTIZED_RETRIES, 0)
                    * 30000L);
        }
    }
}
