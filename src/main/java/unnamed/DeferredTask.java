/*
 * A single ValueSupplier whose get() runs one of many unrelated deferred actions, chosen by kind,
 * with first and second as that action's arguments. The actions include applying received HTTP/2
 * settings and notifying the listener about them, unregistering constraint and network listeners,
 * running a transactional work step and rescheduling, assembling loaders from lazy values,
 * scrolling a polling list, building a serial descriptor, opening preference files, and removing a
 * profile. The caller must pair each kind with the argument types its branch casts to; a mismatch
 * throws ClassCastException when get() runs.
 */
package unnamed;

import kotlin.Lazy;
import unnamed.ItemSyncer;
import unnamed.ProfileViewModel;
import unnamed.AppLogPager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.log.domain.worker.LogSenderWorker;
import com.prilavel.popup.util.receiver.PopupAlarmReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.internal.platform.Platform;

public final class DeferredTask implements ValueSupplier {

    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Applies settings received from the peer. It merges them into the connection's settings,
     * schedules the listener callback (kind 4), sends the acknowledgement, and then shifts each
     * open stream's write limit by the change in initial window size.
     */
    private final Object applySettings() {
        H2Connection.ReaderTask reader = (H2Connection.ReaderTask) this.first;
        H2Settings peerSettings = (H2Settings) this.second;

        ValueHolder2 holder = new ValueHolder2();

        H2Connection connection = reader.outer;

        long delta;
        H2Stream[] streamsToUpdate;
        // The writer monitor is taken first and held through the acknowledgement, while the
        // connection monitor covers only the reading and replacing of the settings.
        synchronized (connection.writer) {
            synchronized (connection) {
                H2Settings oldSettings = connection.peerSettings;
                H2Settings newSettings = new H2Settings();

                // merge the current settings with the ones received from the peer
                for (int i = 0; i < 10; ++i) {
                    // Bit i of setMask marks setting i as present; the old values are copied first
                    // and the peer's values then overwrite them, so any setting the peer omitted
                    // keeps its previous value.
                    if ((1 << i & oldSettings.setMask) != 0) {
                        newSettings.set(i, oldSettings.values[i]);
                    }
                }

                for (int i = 0; i < 10; ++i) {
                    if ((1 << i & peerSettings.setMask) != 0) {
                        newSettings.set(i, peerSettings.values[i]);
                    }
                }

                holder.value = newSettings;
                // For example, an initial window going from 65535 to 1048576 gives a delta of
                // 983041, which is added to each open stream's limit below; a shrinking window
                // gives a negative delta.
                delta = (long) newSettings.getInitialWindowSize() - oldSettings.getInitialWindowSize();
                // Streams are copied to an array only when there is something to adjust, so the
                // update below runs on that snapshot after the connection lock is released.
                if (delta != 0L && !connection.streams.isEmpty()) {
                    streamsToUpdate = (H2Stream[]) connection.streams.values().toArray(new H2Stream[0]);
                } else {
                    streamsToUpdate = null;
                }

                connection.peerSettings = (H2Settings) holder.value;

                String taskName = connection.connectionName + " onSettings";
                // The listener is told about the new settings through kind 4 on the writer queue,
                // not inline, and receives the same holder that was just stored.
                DeferredTask task = new DeferredTask(connection, 4, holder);
                QueueScheduler.execute(connection.writerQueue, taskName, task);
            }
            try {
                connection.writer.applyAndAckSettings((H2Settings) holder.value);
            } catch (IOException e) {
                // If writing the acknowledgement fails, the whole connection is closed with
                // PROTOCOL_ERROR.
                H2ErrorCode errorCode = H2ErrorCode.PROTOCOL_ERROR;
                connection.close(errorCode, errorCode, e);
            }
        }

        if (streamsToUpdate != null) {
            for (H2Stream stream : streamsToUpdate) {
                // Each stream is changed under its own monitor, and threads waiting on it are
                // woken only when the limit grew, because a smaller limit frees no room to write.
                synchronized (stream) {
                    stream.writeBytesMaximum += delta;
                    if (delta > 0L) {
                        stream.notifyAll();
                    }
                }
            }
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Removes the listener from the shared request map; only when the last one is gone is the
     * network callback unregistered and the cached blocked state and capabilities cleared.
     */
    private final Object unregisterNetwork() {
        NetworkListener listener = (NetworkListener) this.first;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
        synchronized (NetworkStateMonitor.LOCK) {
            Map requests = NetworkStateMonitor.requests;
            requests.remove(listener);
            if (requests.isEmpty()) {
                Logger6.get();
                connectivityManager.unregisterNetworkCallback(NetworkStateMonitor.INSTANCE);
                NetworkStateMonitor.blocked = null;
                NetworkStateMonitor.capabilities = null;
                NetworkStateMonitor.hasCapabilities = false;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                PredicateFilter energyProvider = (PredicateFilter) this.first;
                ConstraintListener se2 = (ConstraintListener) this.second;
                ConstraintTracker source = energyProvider.source;

                synchronized (source.lock) {
                    // Tracking stops only if this listener was actually removed and no other
                    // listener remains.
                    if (source.listeners.remove(se2) && source.listeners.isEmpty()) {
                        source.stopTracking();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                WorkManagerFactory preferences = (WorkManagerFactory) this.first;
                UUID w = (UUID) this.second;
                AppDatabase db = preferences.workDatabase;

                // The PostRunnable step runs inside a database transaction, and scheduling starts
                // only after that transaction call returns.
                PostRunnable callback = new PostRunnable(preferences, 4, w);
                db.runInTransaction(new DeferredInit(callback, 4));

                SchedulerHelper.schedule(preferences.configuration, preferences.workDatabase, preferences.schedulers);
                return UnitValue.INSTANCE;
            }
            case 2: {
                H2Connection connectionObj = (H2Connection) this.first;
                H2Stream streamObj = (H2Stream) this.second;
                try {
                    // A listener failure is logged at level 4 and the new stream is closed with
                    // PROTOCOL_ERROR; any error while closing is ignored.
                    connectionObj.listener.onStream(streamObj);
                } catch (IOException e) {
                    Platform.Companion.get().log("Http2Connection.Listener failure for " + connectionObj.connectionName, 4, e);
                    try {
                        streamObj.close(H2ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3:
                return this.applySettings();
            case 4: {
                H2Connection connection = (H2Connection) this.first;
                ValueHolder2 holder = (ValueHolder2) this.second;
                connection.listener.onSettings(connection, (H2Settings) holder.value);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.first;
                // Every component of the uploader takes its ItemSyncer from the same lazy store.
                Lazy store = ((LogSenderWorker) this.second).logStore;
                ItemSyncer v1 = (ItemSyncer) store.getValue();
                ItemSyncer v2 = (ItemSyncer) store.getValue();
                AppLogPager client = new AppLogPager(v2);
                ItemSyncer v3 = (ItemSyncer) store.getValue();
                LogBatchHandler batchHandler = new LogBatchHandler(v3);
                ItemSyncer v4 = (ItemSyncer) store.getValue();
                LogDispatcher dispatcher = new LogDispatcher(context, v4);
                return new SessionUploader(context, v1, client, batchHandler, dispatcher);
            }
            case 6: {
                Context it = (Context) this.first;
                CalendarManager manager = (CalendarManager) this.second;
                CalendarOccasionRepository repository = (CalendarOccasionRepository) manager.lazyPrefs.getValue();
                return new OccasionLoader(it, repository);
            }
            case 7: {
                ShortPollingFragment fragment = (ShortPollingFragment) this.first;
                PollingEvent uiState = (PollingEvent) this.second;
                List items = ((ShortPollingAdapter) fragment.adapterLazy.getValue()).y.f;
                Iterator iterator = items.iterator();

                // Finds the position of the first question item whose id matches the event; for
                // example, a match at the third item gives 2, and no match gives -1, which skips
                // scrolling.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    PollingListItem item = (PollingListItem) iterator.next();
                    if (item instanceof PollingQuestionItem
                            && ((PollingQuestionItem) item).id.equals(((PollingEvent.ScrollToQuestion) uiState).questionId)) {
                        break;
                    }
                    index++;
                }

                if (index != -1) {
                    RecyclerView recyclerview = fragment.binding.recyclerView;
                    LinearLayoutManager layoutManager = null;
                    RecyclerView.LayoutManager lm = recyclerview.getLayoutManager();
                    if (lm instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager) lm;
                    }

                    Context context = recyclerview.getRootView().getContext();
                    RecyclerView.SmoothScroller smoothScroller = new NoTargetSmoothScroller(context);
                    smoothScroller.a = index;
                    // The smooth scroll runs only when the list uses a LinearLayoutManager; any
                    // other layout manager leaves the list where it is.
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                String serialName = (String) this.first;
                LazyHolder holder = (LazyHolder) this.second;
                ViewState2 state = ViewState2.Ready.instance;
                ElementDescriptor[] typeParameters = new ElementDescriptor[0];
                Object descriptor = null;
                // A blank serial name, or the Empty state, ends in throwIllegalArgument; otherwise
                // the descriptor gets the builder's element count and no type parameters.
                if (!StringUtils2.isBlank(serialName)) {
                    if (state != ViewState2.Empty.instance) {
                        DescriptorBuilder builder = new DescriptorBuilder(serialName);
                        holder.builderAction.getClass();
                        int size = builder.elementNames.size();
                        List list = ArrayUtils.toList(typeParameters);
                        descriptor = new SimpleSerialDescriptor(serialName, state, size, list, builder);
                    } else {
                        Logger3.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Logger3.throwIllegalArgument("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 9:
                return CommonHelpers.preferencesFile((Context) this.first, ((PreferenceName) this.second).name);
            case 10: {
                PreferencesProvider provider = (PreferencesProvider) this.first;
                String suffix = (String) this.second;
                // Kind 10 opens the file "preferences_" plus the suffix, while kind 9 uses the
                // PreferenceName's own name unchanged.
                return CommonHelpers.preferencesFile(provider.context, "preferences_" + suffix);
            }
            case 11: {
                ProfileFragment fragment = (ProfileFragment) this.first;
                ProfileModel profile = (ProfileModel) this.second;
                PopupAlarmManager popupAlarms = (PopupAlarmManager) fragment.getViewModel().popupAlarmManagerLazy.getValue();
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                ArrayList popups = PopupDatabase.getScheduledPopups(timeInMillis);

                // cancel the alarms of all scheduled popups
                int size = popups.size();
                for (int index = 0; index < size; index++) {
                    // The request code is the popup id plus 4000, for example 4007 for id 7,
                    // paired with the same receiver Intent, so the PendingIntent found matches the
                    // scheduled alarm and cancel removes it.
                    int requestCode = ((NotificationItem) popups.get(index)).id + 4000;
                    Context context = popupAlarms.context;
                    PendingIntent intent = CommonHelpers.getBroadcast(context, requestCode, new Intent(context, PopupAlarmReceiver.class));
                    popupAlarms.alarmManager.cancel(intent);
                }

                ProfileViewModel viewModel = fragment.getViewModel();
                String profileId = profile.getProfileId();
                // The profile itself is removed after the alarms are cancelled, by a coroutine
                // launched in the view model's scope.
                CommonHelpers.launch(ViewModelScopes.of(viewModel), null, null, new RemoveProfileBlock(viewModel, profile, profileId, null), 3);
                return UnitValue.INSTANCE;
            }
            case 12:
                return this.unregisterNetwork();
            default: {
                // Mode 0 is Context.MODE_PRIVATE, and the file name is taken from second.
                SharedPreferences pref = ((Context) this.first).getSharedPreferences((String) this.second, 0);
                return pref;
            }
        }
    }
}
