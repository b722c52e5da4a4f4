/*
 * Packs many unrelated callbacks into one object: kind chooses the branch, and target is the
 * object that branch casts and forwards to. onConfirm, execute, invoke and onActivityResult switch
 * on kind; the other callbacks ignore it and always cast target to one fixed type. Several execute
 * branches run SQLite work in a transaction and return its result, and case 6 hands M another
 * SearchDispatcher built on the same store whose apply reads cursor rows into that store. A kind
 * paired with a target of the wrong type fails with ClassCastException only when the callback
 * fires, not at construction.
 */
package com.prilavel.search.ui.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calendar2.ResultCallback;
import app.model3.StateHolder;
import app.ui.widget.CustomSnackbar;
import app.ui.widget.SnackbarActionListener;
import app.ui.widget.ToolbarFirstIconListener;

import com.google.android.exoplayer2.metadata.Metadata;
import com.prilavel.auth.ui.AuthActivity;
import com.prilavel.auth.ui.AuthViewModel;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.permission.CheckPermissionsActivity;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailViewModel;
import com.prilavel.setting.util.autolocation.LocationPermission;
import com.prilavel.shifts.ui.ShiftActivity;
import com.prilavel.theme.ui.detail.ThemeDetailFragment;
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatFragment;
import com.prilavel.ticket.ui.tickets_list_screen.TicketsListFragment;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;

import common.ValueConsumer;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;
import dialog.SignupViewModelActionSwitchMap;

import app.notification3.a2_2;
import app.notification3.f1;
import app.notification3.v1_2;
import app.timesync.TimeSyncController;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class SearchDispatcher implements SettingsPermissionListener, PermissionResultListener, Consumer, SnackbarActionListener, ActivityResultCallback, f2.b_2, ValueConsumer, e2.i_2, ResultCallback, SwipeRefreshLayout.OnRefreshListener, SignupViewModelActionSwitchMap, j4.l, ToolbarFirstIconListener {
    public final int kind;
    public final Object target;

    /**
     * The eventTime argument is not stored; only obj and i are kept.
     */
    public SearchDispatcher(j2.a_2 eventTime, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onConfirm() {
        // Kinds 0, 4, 12, 14 and 16 have their own branch; every other kind, 13 for example, falls
        // to the default and casts target to ShiftActivity.
        switch (this.kind) {
            case 0: {
                SearchFragment.onDeleteRecentConfirmed$lambda$5((SearchFragment) this.target);
                return;
            }
            case 4: {
                WizardNotificationPermissionFragment.checkSkipPage$lambda$0((WizardNotificationPermissionFragment) this.target);
                return;
            }
            case 12: {
                AuthActivity.logout$lambda$1((AuthActivity) this.target);
                return;
            }
            case 14: {
                ((TimeSyncController) this.target).openDateSettings();
                return;
            }
            case 16: {
                LoginManager.runLogOutAction$lambda$1((LoginManager) this.target);
                return;
            }
            default: {
                ShiftActivity.runRemoveShift$lambda$0((ShiftActivity) this.target);
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Ignores kind: target is always cast to LocationPermission and obj to StateHolder.
        LocationPermission.handlePermissionResult$lambda$1((LocationPermission) this.target, (StateHolder) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Reading starts at the cursor's current position, and moveToNext returns false after the
        // last row, so an empty cursor records nothing; null is returned either way.
        Cursor cursor = (Cursor) obj;
        e2.k_2 store = (e2.k_2) this.target;
        // each row holds a dropped-event count and its transport name
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            // Each row is recorded with MESSAGE_TOO_OLD, which fits the rows case 6 selects: only
            // events older than its cutoff.
            store.p(count, a2.c_2.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    @Override
    public final void onResult(boolean z) {
        CheckPermissionsActivity.cancelOperationFromDialog$lambda$4((CheckPermissionsActivity) this.target, z);
    }

    @Override
    public final void onCompleted(boolean z) {
        CyvaTorDetailViewModel.updateSupportSendState$lambda$5((CyvaTorDetailViewModel) this.target, z);
    }

    @Override
    public final void onResult(String token, boolean isSuccessful) {
        // The argument order is swapped: token arrives first here but is passed last.
        AuthViewModel.handleFcmTokenSave$lambda$0((AuthViewModel) this.target, isSuccessful, token);
    }

    @Override
    public final Object execute() {
        Object source = this.target;
        // Kinds 5, 6 and 7 have their own branch; any other kind reaches the default, where target
        // must be a d2.k_2.
        switch (this.kind) {
            case 5: {
                e2.k_2 store = (e2.k_2) source;
                int ignored = a2.a_2.e;
                com.google.firebase.messaging.u_2 builder = new com.google.firebase.messaging.u_2(1);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.e();
                // endTransaction in the finally block commits only if setTransactionSuccessful
                // ran; if the query or row mapping throws, the transaction rolls back and the
                // exception propagates.
                database.beginTransaction();
                a2.a_2 metrics;
                try {
                    metrics = (a2.a_2) e2.k_2.M(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new androidx.transition.a_2(store, map, 5, builder));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 6: {
                e2.k_2 store = (e2.k_2) source;
                // Rows with timestamp_ms strictly below this cutoff go: if store.b.a() returns
                // 1,000,000 and store.d.d is 600,000, the cutoff is 400,000, so an event at
                // 399,999 is removed and one at 400,000 is kept.
                long cutoff = store.b.a() - store.d.d;
                SQLiteDatabase database = store.e();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The per-transport counts are read before the delete, in the same transaction
                    // and with the same args, so they cover the same rows the delete removes.
                    e2.k_2.M(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), new SearchDispatcher(store, 11));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the row count from delete, boxed as an Integer; 0 when no event is older
                // than the cutoff.
                return deleted;
            }
            case 7: {
                // Here target is a d2.i_2, and the store is reached through its field i.
                e2.k_2 store = (e2.k_2) ((d2.i_2) source).i;
                SQLiteDatabase database = store.e();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event rows and setting last_metrics_upload_ms share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                d2.k_2 uploader = (d2.k_2) source;
                SQLiteDatabase database = ((e2.k_2) uploader.b).e();
                database.beginTransaction();
                List list;
                try {
                    // The join with events plus distinct gives each transport context once, and
                    // only contexts that still have at least one event.
                    list = (List) e2.k_2.M(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new d6.c_2(1));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // These calls run after endTransaction, so no transaction is open while each
                // context is handed to uploader.c.a.
                for (x1.q_2 context : (List<x1.q_2>) list) {
                    uploader.c.a(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 18 to 23 call a method on an a2_2 listener with target; 25, 26 and the default
        // write into a j2.j listener. Kind 24 has no branch and lands in the default.
        switch (this.kind) {
            case 18: {
                ((a2_2) listener).w((f1) this.target);
                return;
            }
            case 19: {
                ((a2_2) listener).b((k2.e_2) this.target);
                return;
            }
            case 20: {
                ((a2_2) listener).E((h4.w_2) this.target);
                return;
            }
            case 21: {
                ((a2_2) listener).r((x3.c_2) this.target);
                return;
            }
            case 22: {
                ((a2_2) listener).w(((i2.c0_2) this.target).a.N);
                return;
            }
            case 23: {
                ((a2_2) listener).m((Metadata) this.target);
                return;
            }
            case 25: {
                ((j2.j) listener).n = (v1_2) this.target;
                return;
            }
            case 26: {
                j2.j metricsListener = (j2.j) listener;
                // Adds target's g to x and its e to y: with x at 3, y at 10, g at 2 and e at 5,
                // the listener ends with x = 5 and y = 15.
                int x = metricsListener.x;
                m2.d_2 counters = (m2.d_2) this.target;
                metricsListener.x = x + counters.g;
                metricsListener.y += counters.e;
                return;
            }
            default: {
                // The five-argument constructor sets kind 27, which has no branch, so its loadData
                // target lands here.
                j2.j metricsListener = (j2.j) listener;
                metricsListener.v = ((m3.r_2) this.target).a;
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 3: {
                WizardTimeFragment.handleDateTimeResult$lambda$3((WizardTimeFragment) this.target, (ActivityResult) obj);
                return;
            }
            default: {
                TicketChatFragment.onFileSelectResult$lambda$3((TicketChatFragment) this.target, (ActivityResult) obj);
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Ignores kind; target must be the SwipeRefreshLayout itself, not a fragment.
        TicketsListFragment.stopRefreshing$lambda$7((SwipeRefreshLayout) this.target);
    }

    @Override
    public final void onSnackBarActionClick(CustomSnackbar customSnackbar) {
        ThemeDetailFragment.onNoInternetSnackBarAction$lambda$6((ThemeDetailFragment) this.target, customSnackbar);
    }

    @Override
    public final void onToolbarFirstIconClick() {
        AzanAndAlarmsPermissionsActivity.onTicketsActionClicked$lambda$0((AzanAndAlarmsPermissionsActivity) this.target);
    }

    /**
     * Only loadData is kept; eventTime, loadInfo, error and canceled are not stored, and kind is
     * fixed at 27 so invoke takes its default branch.
     */
    public SearchDispatcher(j2.a_2 eventTime, m3.m loadInfo, m3.r_2 loadData, IOException error, boolean canceled) {
        this.kind = 27;
        this.target = loadData;
    }

    /**
     * Used where no j2.a_2 is involved, as when case 6 builds SearchDispatcher(store, 11).
     */
    public SearchDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
