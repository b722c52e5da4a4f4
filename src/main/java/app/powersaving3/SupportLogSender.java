package app.powersaving3;

import android.content.Context;

import com.prilavel.powersaving.data.model.remote.SupportLogRequestModel;

import java.util.List;

import app.adhan2.SelviMexManager;
import app.adhan3.AdhanAlarmManager;
import app.selvimex.SelviMexCollector;
import app.alarm.permission.AlarmPermissionManager;
import reactive.ValueConsumer;
import unnamed.BackgroundRunner;
import alarmlog.AlarmLogRepository;
import powersaving.PowerSavingLogHelper;
import powersaving.permission.PermissionManager;

/**
 * Prepares a support log request and starts the task that handles it.
 */
public final class SupportLogSender {

    public final Context context;
    public final AdhanAlarmManager remoteDataSource;
    public final PermissionManager dataManager;
    public final SelviMexManager localDataSource;
    public final SupportLogRequestModel requestModel;
    /**
     * Not final: each sendSupportLog call replaces it, and it is null before the first call.
     */
    public List supportLogs;
    public final SelviMexCollector settings;
    public final AlarmLogRepository repository;

    public SupportLogSender(Context context, SelviMexCollector deviceDataProvider, AlarmLogRepository alarmLogRepository) {

        this.context = context;
        settings = deviceDataProvider;
        repository = alarmLogRepository;
        // These helpers are built here from the context; only settings and repository come from
        // the caller.
        localDataSource = new SelviMexManager(context, new AlarmPermissionManager(context));
        remoteDataSource = new AdhanAlarmManager(context);
        dataManager = new PermissionManager(context);
        requestModel = new SupportLogRequestModel();
    }


    /**
     * Stores the given list and starts the task; its result is passed to the given consumer.
     *
     * @param userMessage The list kept for the request.
     * @param onEvent Receives the result of the operation.
     */
    public final void sendSupportLog(List userMessage, ValueConsumer onEvent) {
        // The list is stored before the task starts, because the task gets this sender and
        // reads the list from it. A second call replaces the list of an earlier call.
        supportLogs = userMessage;

        // The task builds the encrypted request; the helper sends it and hands the outcome to
        // onEvent.
        new BackgroundRunner()
                .runAsync(new SupportLogRequestTask(this), new PowerSavingLogHelper(context, onEvent));
    }
}
