/*
 * Packs several unrelated deferred actions into one Producer, chosen by kind, with up to three
 * untyped arguments cast back inside invoke. Kinds 0 and 1 clean a certificate chain for a host
 * through a PinningChecker's chain cleaner. Kind 2 marks a countdown item finished, and kind 3
 * unregisters a network callback. Any other kind, as set by the dedicated constructor, applies an
 * update policy to a named unique work request. Callers must supply arguments in exactly the order
 * and types the chosen branch casts to, or invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.CountdownTimerView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TaskRunner3 implements Producer {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores request as second and name as third, which is the order the default branch casts them
     * back in.
     */
    public TaskRunner3(WorkManagerFactory factory, String name, OneTimeRequest request) {
        this.kind = 4;
        this.first = factory;
        this.third = name;
        this.second = request;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PinningChecker checker = (PinningChecker) first;
                List certificates = (List) second;
                String host = (String) third;
                final List cleaned;
                ChainCleaner cleaner = checker.chainCleaner;
                // In this branch the cleaner is optional: without one the chain is used unchanged.
                if (cleaner != null) {
                    cleaned = cleaner.clean(host, certificates);
                } else {
                    cleaned = certificates;
                }
                ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(cleaned, 10));
                for (Object certificate : cleaned) {
                    // Each element is cast to X509Certificate, so a non-X509 entry fails with
                    // ClassCastException.
                    result.add((X509Certificate) certificate);
                }
                return result;
            }
            case 1: {
                PinningChecker checker = (PinningChecker) first;
                CertificateSource source = (CertificateSource) second;
                EndpointAddress address = (EndpointAddress) third;
                int mode = PinningConfig.mode;
                // This branch needs a chain cleaner to be present, and it takes the host from the
                // endpoint URL instead of a passed string.
                ChainCleaner cleaner = checker.chainCleaner;
                List certificates = source.certificates();
                return cleaner.clean(address.url.host, certificates);
            }
            case 2:
                return this.invoke((CountdownItemBinding) this.first, (CountdownTimerView) this.second, (CountDownTimerItem) this.third);
            case 3:
                return this.invoke((NetworkMonitor) this.first, (ConnectivityManager) this.second, (NetworkStateCallback) this.third);
            // Applies an update policy to unique work called name, where at most one existing
            // entry is allowed. With no entry the request is enqueued under KEEP. With one
            // periodic entry, a cancelled one is deleted and replaced, while a live one has its
            // spec replaced under the same id. A one-time entry, or more than one entry, is
            // rejected.
            default: {
                WorkManagerFactory factory = (WorkManagerFactory) first;
                String name = (String) third;
                WorkRequestBase request = (WorkRequestBase) second;
                WorkDatabase database = factory.workDatabase;
                LogHolder dao = (LogHolder) database.z();
                List rows = dao.findByName(name);
                int size = rows.size();
                VoidResult result = null;
                // More than one row means the name belongs to a chain of work, which this update
                // path rejects.
                if (size <= 1) {
                    WorkSpecRecord.WorkSpecStateRow row = (WorkSpecRecord.WorkSpecStateRow) CollectionsKt.firstOrNull(rows);
                    if (row == null) {
                        List requests = CollectionsKt.listOf(request);
                        WorkEnqueuer.enqueue(new ContinuationRequest(factory, name, ExistingPolicy.KEEP, requests));
                        result = VoidResult.INSTANCE;
                    } else {
                        String id = row.id;
                        WorkSpecRecord current = dao.findById(id);
                        if (current != null) {
                            if (current.isPeriodic()) {
                                // A cancelled entry is deleted first, then the request is enqueued
                                // fresh under the same name.
                                if (row.state == WorkState.WorkInfoState.CANCELLED) {
                                    dao.delete(id);
                                    List requests = CollectionsKt.listOf(request);
                                    WorkEnqueuer.enqueue(new ContinuationRequest(factory, name, ExistingPolicy.KEEP, requests));
                                    result = VoidResult.INSTANCE;
                                } else {
                                    // The request's spec is copied with the existing row's id
                                    // passed in, and the result is then looked up by its own id,
                                    // so the update targets the stored worker.
                                    WorkSpecRecord updated = WorkSpecRecord.copy(request.workSpec, id, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                                    WorkProcessor processor = factory.processor;
                                    androidx.work.a configuration = factory.configuration;
                                    List schedulers = factory.schedulers;
                                    Set tags = request.tags;
                                    String updatedId = updated.id;
                                    WorkSpecRecord existing = ((LogHolder) database.z()).findById(updatedId);
                                    if (existing != null) {
                                        // A finished existing spec is left untouched, yet the
                                        // result is still VoidResult.INSTANCE.
                                        if (!existing.state.isFinished()) {
                                            // XOR is true when exactly one side is periodic, for
                                            // example an existing periodic worker and a one-time
                                            // update, and that case throws.
                                            if (existing.isPeriodic() ^ updated.isPeriodic()) {
                                                StringBuilder builder = new StringBuilder("Can't update ")
                                                        .append(existing.isPeriodic() ? "Periodic" : "OneTime")
                                                        .append(" Worker to ");
                                                String message = TextBuilders.finish(updated.isPeriodic() ? "Periodic" : "OneTime",
                                                        " Worker. Update operation must preserve worker's type.",
                                                        builder);
                                                throw new UnsupportedOperationException(message);
                                            }
                                            // When the processor is not running this id, every
                                            // scheduler cancels it first and scheduling runs again
                                            // after the update; otherwise schedules are left alone
                                            // and enqueued is passed to the update.
                                            boolean enqueued = processor.isEnqueued(updatedId);
                                            if (!enqueued) {
                                                for (Object scheduler : schedulers) {
                                                    ((WorkScheduler) scheduler).cancel(updatedId);
                                                }
                                            }

                                            WorkSpecUpdate update = new WorkSpecUpdate(database, existing, updated, schedulers, updatedId, tags, enqueued);
                                            database.r(new TaskDispatcher(update, 4));
                                            if (!enqueued) {
                                                SchedulerRunner.schedule(configuration, database, schedulers);
                                            }
                                        }
                                        result = VoidResult.INSTANCE;
                                    } else {
                                        Logger3.fail(Texts.concat("Worker with ", updatedId, " doesn't exist"));
                                    }
                                }
                            } else {
                                Failures.unsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                            }
                        } else {
                            Logger3.failState(StringUtils.join("WorkSpec with ", id, ", that matches a name \"", name, "\", wasn't found"));
                        }
                    }
                } else {
                    Failures.unsupported("Can't apply UPDATE policy to the chains of work.");
                }
                // result is VoidResult.INSTANCE on every success path and stays null on paths that
                // reach Logger3 or Failures, if those calls return.
                return result;
            }
        }
    }

    public final Object invoke(CountdownItemBinding binding, CountdownTimerView timerView, CountDownTimerItem item) {
        // Hides the counter as INVISIBLE (4), which keeps its layout space, and shows the finished
        // text formatted with the item's due time.
        int viewType = CountdownAdapter.CountdownViewHolder.viewType;
        View counterView = binding.counterView;
        counterView.setVisibility(4);
        IranSansMediumTextView finishedTextView = binding.finishedTextView;
        Resources resources = timerView.getResources();
        finishedTextView.setText(resources.getString(R.string.counter_finished, item.dueTime));
        finishedTextView.setVisibility(0);
        return VoidResult.INSTANCE;
    }

    /**
     * The callback is unregistered only when the monitor is flagged as registered, because
     * ConnectivityManager throws when asked to unregister an unknown callback.
     */
    public final Object invoke(NetworkMonitor monitor, ConnectivityManager manager, NetworkStateCallback callback) {
        if (monitor.registered) {
            Logger6 logger = Logger6.get();
            int level = LogConfig.level;
            logger.getClass();
            manager.unregisterNetworkCallback(callback);
        }
        return VoidResult.INSTANCE;
    }
}
