/*
 * Runs the initial app configuration flow. startLoading shows a loading dialog and enqueues
 * InitialAppConfigWorker with the four update flags. registerLifecycleObserver subscribes an event
 * handler once and attaches to the context's lifecycle, and onDestroy drops the subscription.
 * showDialog replaces the loading dialog with a warning or information message.
 * saveInAppMessagingVersion stores the version in the AppConfigs table when updateState is 3.
 */
package unnamed;

import app.location3.AppSettings;

import dialog.DialogBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.ContentValues;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import android.content.Context;

import com.prilavel.badesaba.R;
import com.prilavel.update.data.worker.InitialAppConfigWorker;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class InitialConfigManager implements ApiResultListener, ActivityLifecycleObserver {
    public static final int INITIAL_STATE;
    public boolean showAlertUpdate;
    public boolean isAutoUpdate;
    public boolean cancelable;
    public LoadingDialog loadingDialog;
    public boolean enterFromSplash;
    public boolean isUserManualUpdate;
    public final Context context;
    public final DisposableBag disposables;
    public CalendarCallback pendingJob;
    public ErrorListener2 pendingRequest;
    public int inAppMessagingVersion;
    public int updateState;
    /**
     * Stops repeated registerLifecycleObserver calls from subscribing twice; onDestroy resets it
     * so a later call subscribes again.
     */
    public boolean subscribed;

    static {
        INITIAL_STATE = 0;
        new CompanionHolder(null);
    }

    public InitialConfigManager(Context context) {
        context.getClass();
        this.context = context;
        this.disposables = new DisposableBag();
    }

    /**
     * Type 5 gets the warning title and a ConfigEventHandler with code 1; any other type gets the
     * information title and code 2. The dialog uses the cancelable flag from the last
     * startLoading. Posting goes through runOnUiThread, so the context must be a SimpleActivity or
     * the cast throws.
     */
    public final void showDialog(int type, String message) {
        DialogBuilder builder;
        dismissLoading();
        Context ctx = this.context;
        if (type == 5) {
            String string = ctx.getString(R.string.warrning_str);
            string.getClass();
            builder = new ErrorStateView(ctx, new DialogBuilder()).builder;
            builder.title = string;
            builder.message = message;
            builder.cancelable = this.cancelable;
            builder.positiveListener = new ConfigEventHandler(this, 1);
        } else {
            String string = ctx.getString(R.string.information_str);
            string.getClass();
            builder = new ConfirmDialog(ctx, new DialogBuilder()).builder;
            builder.title = string;
            builder.message = message;
            builder.cancelable = this.cancelable;
            builder.positiveListener = new ConfigEventHandler(this, 2);
        }
        // An empty message shows no dialog.
        ((SimpleActivity) ctx).runOnUiThread(() -> {
            if (message != null && !message.isEmpty())
                builder.show();
        });
    }

    public static final class CompanionHolder {
        public CompanionHolder(DefaultConstructorMarker marker) {
            this();
        }

        private CompanionHolder() {
        }
    }

    public final void scheduleInitialConfigWork() {
        // The four flags go into the builder's map under fixed keys and become the worker's input
        // data.
        Data.Builder dataBuilder = new Data.Builder();
        Boolean enterFromSplash = this.enterFromSplash;
        dataBuilder.put("enterFromUpdateSplash", enterFromSplash);
        dataBuilder.put("isUserManualUpdate", Boolean.valueOf(this.isUserManualUpdate));
        dataBuilder.put("showAlertUpdate", Boolean.valueOf(this.showAlertUpdate));
        dataBuilder.put("isAutoUpdate", Boolean.valueOf(this.isAutoUpdate));
        Data inputData = dataBuilder.build();
        // Failed runs retry with exponential backoff starting at 30 seconds.
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(InitialAppConfigWorker.class).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30L,
                TimeUnit.SECONDS);
        requestBuilder.setInputData(inputData);
        OneTimeWorkRequest request = requestBuilder.build();
        // Enqueued under the unique name "InitialAppConfig" with the REPLACE policy.
        WorkManager.getInstance(this.context).enqueueUniqueWork(
                "InitialAppConfig",
                ExistingWorkPolicy.REPLACE,
                request);
    }

    /**
     * Clears the field after dismissing, so a second call does nothing.
     */
    public final void dismissLoading() {
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.getClass();
            dialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Records enterFromSplash on every call, but subscribes and adds itself as a lifecycle
     * observer only on the first call since the last onDestroy. The observer is added only when
     * the context is a LifecycleHost with a non-null lifecycle.
     */
    public final void registerLifecycleObserver(boolean enterFromSplash) {
        this.enterFromSplash = enterFromSplash;
        Context ctx = this.context;
        AppSettings.getInstance(ctx);
        if (!this.subscribed) {
            Subscription subscription = EventBus.getInstance().subscribe(new ConfigEventHandler(this, 0));
            DisposableBag bag = this.disposables;
            bag.add(subscription);
            this.subscribed = true;
            LifecycleHost owner = (ctx instanceof LifecycleHost ? (LifecycleHost) ctx : null);
            if (owner != null) {
                ObserverRegistry lifecycle = owner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
        }
    }

    /**
     * Always sets showAlertUpdate to true and isAutoUpdate to false. It then replaces any open
     * loading dialog with a new one and schedules the work. isUserManualUpdate keeps its current
     * value.
     */
    public final void startLoading(boolean cancelable) {
        this.cancelable = cancelable;
        this.showAlertUpdate = true;
        this.isAutoUpdate = false;

        if (this.loadingDialog != null)
            dismissLoading();

        LoadingDialog dialog = new LoadingDialog(this.context, R.drawable.anim_loading_progress);
        this.loadingDialog = dialog;
        dialog.show();
        scheduleInitialConfigWork();
    }

    @Override
    public final void onCreate(LifecycleHost owner) {}

    @Override
    public final void onDestroy(LifecycleHost owner) {
        // Disposes the event subscription made in registerLifecycleObserver.
        this.disposables.clear();
        this.subscribed = false;
    }

    @Override
    public final void onPause(LifecycleHost owner) {}

    @Override
    public final void onResume(LifecycleHost owner) {}

    @Override
    public final void onCancel() {}

    @Override
    public final void onStart(LifecycleHost owner) {}

    @Override
    public final void onStop(LifecycleHost owner) {}

    @Override
    public final void retry() {
        // Restarts with the cancelable flag from the previous start.
        startLoading(this.cancelable);
    }

    public final void saveInAppMessagingVersion() {
        // Writes only in state 3, and only to the row whose ProfileId is '0'.
        if (this.updateState == 3) {
            AppConfigTable.Companion.getInstance();
            int messagingVersion = this.inAppMessagingVersion;
            ContentValues values = new ContentValues();
            values.put("InAppMessagingVersion", Integer.valueOf(messagingVersion));
            AppConfigTable.getDatabase().update("AppConfigs", values, "ProfileId = '0'", null);
        }
    }
}
