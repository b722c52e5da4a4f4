/*
 * Downloads the official calendar as a database file and merges its events into MthDatabase.
 * doWork starts an asynchronous request and returns success at once. The reply reaches onSuccess
 * (ApiCallback), which starts a download into the storage directory, and a download callback
 * (notifyDataDownload) with status 2 then runs importCalendarDatabase. The version read from the worker input is kept in calendarVersion
 * and saved to preferences only after at least one event row is copied. The disposable container
 * is cleared whenever a result or an error arrives.
 */
package com.prilavel.calendar.webservice;

import app.files.FileUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prilavel.database.room.mth.MthDatabase;

import java.io.File;
import java.util.List;

import unnamed.AppDatabase;
import app.location3.AppSettings;
import unnamed.CalendarCopyTask;
import unnamed.ChangeTracker;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CountQueryHelper;
import calendar.download.DownloadDialog;
import calendar.download.DownloadTask;
import app.multi.EventChannel;
import app.data.TaggedValue;
import header.HeaderKeyCache;
import unnamed.RunnableAdapter;
import unnamed.SupportSQLiteDatabase;
import app.config.urls.UrlKey;
import app.textwatch.WebserviceRequestSubscriber;
import calendar.download.DownloadListener;
import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.calendar.model.remoteModel.DownloadOfficialCalendarModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.NetworkUtils;
import payment.callback.ApiCallback;

public class DownloadOfficialCalendarWebserviceHandler extends Worker
        implements ApiCallback, DownloadListener {

    public final Context context;
    /**
     * Set by doWork from the input, or 0 when the key is absent. importCalendarDatabase writes it
     * to preferences only when the import copies rows.
     */
    public int calendarVersion;
    public final CountQueryHelper databaseHelper;
    public final CompositeDisposable refreshHelper;
    public final AppSettings preferences;

    public DownloadOfficialCalendarWebserviceHandler(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
        MthDatabase calendarDatabase = MthDatabase.Companion.getInstance(appContext);
        databaseHelper = new CountQueryHelper(calendarDatabase);
        preferences = AppSettings.getInstance(context);
        refreshHelper = new CompositeDisposable();
    }

    @NonNull
    @Override
    public final Result doWork() {
        calendarVersion = getInputData().getInt("calendarVersion", 0);
        // When offline nothing is requested and the worker still reports success, so WorkManager
        // does not retry it.
        if (NetworkUtils.isNetworkConnected(context)){
            String generalUrl = UrlKey.GENERAL_URL_KEY.key;
            HeaderKeyCache generalServices = HeaderKeyCache.getInstance(generalUrl);
            // The request runs on the io scheduler, and its result is delivered on the main thread
            // to the subscriber, which is given this worker (tag getOfficialCalendar).
            generalServices.createService(APIInterface.class).callDownloadOfficialCalendar()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WebserviceRequestSubscriber(this, this));
        }
        // Success is returned before the request or the download finishes. The rest of the work
        // happens in callbacks after doWork has returned.
        return new Result.Success();
    }

    @Override
    public final void onSuccess(Object finalStatus, int InitialStatus, String tag) {
        if (finalStatus != null){
            // The payload is cast to DownloadOfficialCalendarModel. A null payload skips the
            // download but still clears the disposables below.
            DownloadOfficialCalendarModel response = (DownloadOfficialCalendarModel) finalStatus;
            // A download starts only when the device is still online, the URL is non-empty and the
            // reported size is nonzero. For example, a response with size 0 downloads nothing.
            if (NetworkUtils.isNetworkConnected(context) && !TextUtils.isEmpty(response.getLink()) && response.getFileSize() != 0){
                File storageDir = FileUtils.getFilesDirectory(context, 2);
                String downloadDirectory = storageDir.getAbsolutePath();
                // The file goes to storage directory 2 under the calendar/db name pair, the same
                // directory that importCalendarDatabase later reads calendar.db from.
                DownloadDialog downloader = new DownloadDialog(context, this, downloadDirectory,
                        "calendar", "db", false);
                downloader.url = response.getLink();
                downloader.fileSize = response.getFileSize();
                downloader.canShowErrors = false;
                // Stop a download task that may still be running before starting a new one
                DownloadTask previousTask = downloader.task;
                if (previousTask != null) {
                    previousTask.running = false;
                    downloader.task = null;
                }
                // The task is bound to this downloader, and it is handed the URL stored above
                // (the dialog itself is never shown: this runs in a worker).
                downloader.task = new DownloadTask(downloader);
                downloader.task.execute(new String[]{downloader.url});
            }
        }
        refreshHelper.clear();
    }

    @Override
    public final void notifyDataDownload(int action, String successMessage, int progressIncrement) {
        // Only action 2 triggers the import; other actions are ignored. Any exception the import
        // throws is discarded here.
        if (action == 2) {
            try {
                importCalendarDatabase();
            }
            catch (Exception ignored) { }
        }
    }

    @Override
    public final void onError(List buyingToken, int action, String successMessage) {
        refreshHelper.clear();
    }

    /**
     * Attaches the downloaded calendar.db to the writable connection, copies its calEventTBL rows
     * when there are any, and then deletes the file in every case. For example, calendarVersion 7
     * with 120 rows in hDB.calEventTBL copies the rows, saves officialCalendarVersion 7 and posts
     * the analytics event. Zero rows, or a failed attach, leave the saved version unchanged.
     */
    public final void importCalendarDatabase(){
        int importState = 0;
        File storageDirectory = FileUtils.getFilesDirectory(context, 2);
        String pathDatabase = (storageDirectory.getAbsolutePath() + File.separator).concat("calendar.db");
        MthDatabase calendarDatabase = databaseHelper.database;
        // Locking on the database instance serializes imports that share the hDB alias on this
        // connection.
        synchronized (calendarDatabase) {
            SupportSQLiteDatabase cDatabase = databaseHelper.database.getOpenHelper().getWritableDatabase();
            boolean isAttach = false;
            try {
                // The path is bound as a parameter. isAttach is set only after ATTACH succeeds, so
                // the finally block never detaches an alias that was never attached.
                cDatabase.execSQL("ATTACH DATABASE ? AS hDB", new Object[]{pathDatabase});
                isAttach = true;
                String calendarRowsCountQuery = "SELECT COUNT(*) FROM hDB.calEventTBL";
                long count = CountQueryHelper.queryCount(cDatabase, calendarRowsCountQuery);
                if (count > 0){
                    // Copy the downloaded events inside a transaction, then notify observers of the change
                    AppDatabase appDatabase = databaseHelper.database;
                    // The copy runs inside runInTransaction, so it commits or rolls back as a
                    // whole. The task receives the row count and the connection that holds the
                    // attached hDB.
                    CalendarCopyTask copyTask = new CalendarCopyTask(databaseHelper, cDatabase, count, 0);
                    appDatabase.runInTransaction(new RunnableAdapter(copyTask, 4));
                    ChangeTracker tracker = databaseHelper.database.getChangeTracker();
                    // Observers of the tracked tables are notified explicitly once the transaction
                    // has returned.
                    tracker.notifier.notifyChanged(tracker.tableIds, tracker.tableNames);
                    importState = 1;
                }
            }
            catch (Exception e) {
                // Errors are only logged. importState stays 0, so the version is not saved.
                e.printStackTrace();
            }
            finally {
                if (isAttach)
                    try
                    {
                        // Detaching in finally frees the hDB alias even after a failure, so a
                        // later import can attach it again.
                        cDatabase.execSQL("DETACH DATABASE hDB");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
            }
        }

        // The downloaded file is removed whether or not the import succeeded.
        FileUtils.deleteFile(pathDatabase);
        if (importState != 0) {
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putInt("officialCalendarVersion", calendarVersion);
            editor.apply();
            EventChannel.getDefault().post(new TaggedValue("updateCalendarInfo", "update"));
        }
    }
}
