/*
 * Downloads the official calendar as a database file and merges its events into MthDatabase.
 * doWork starts an asynchronous request and returns success at once. The reply reaches onSuccess,
 * which starts a download into the storage directory, and a download status 2 then
 * runs importCalendarDatabase. The version read from the worker input is kept in calendarVersion
 * and saved to preferences only after at least one event row is copied. The disposable container
 * is cleared whenever a result or completion callback arrives.
 */
package com.prilavel.calendar.webservice;

import app.config.urls.UrlKey;
import app.data.TaggedValue;
import app.files.FileUtils;
import app.multi.EventChannel;

import calendar.download.DownloadDialog;
import calendar.download.DownloadListener;

import com.prilavel.base.data.remote.retrofit.APIInterface;
import com.prilavel.calendar.model.remoteModel.DownloadOfficialCalendarModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.NetworkUtils;
import payment.callback.ApiCallback;
import payment.callback.RequestSubscriber;
import retrofit2.Response;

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

import app.location3.AppSettings;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CountQueryHelper;
import header.HeaderKeyCache;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
        if (NetworkUtils.isOnline(context)){
            String generalUrl = UrlKey.GENERAL_URL_KEY.key;
            HeaderKeyCache generalServices = HeaderKeyCache.getInstance(generalUrl);
            Observable<Response<DownloadOfficialCalendarModel>> observable =
                    generalServices.createService(APIInterface.class).callDownloadOfficialCalendar();
            // The request runs on the io scheduler, and its result is delivered on the main thread
            // to this worker under the tag getOfficialCalendar; its subscription goes into
            // refreshHelper.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(refreshHelper, this, "getOfficialCalendar"));
        }
        // Success is returned before the request or the download finishes. The rest of the work
        // happens in callbacks after doWork has returned.
        return new Result.Success();
    }

    @Override
    public final void onSuccess(Object finalStatus, int status, String tag) {
        if (finalStatus != null){
            // The payload is the download's link and size. A null payload skips the download but
            // still clears the disposables below.
            DownloadOfficialCalendarModel response = (DownloadOfficialCalendarModel) finalStatus;
            // A download starts only when the device is still online, the URL is non-empty and the
            // reported size is nonzero. For example, a response with size 0 downloads nothing.
            if (NetworkUtils.isOnline(context) && !TextUtils.isEmpty(response.getLink()) && response.getFileSize() != 0){
                File storageDir = FileUtils.getFilesDirectory(context, 2);
                String downloadDirectory = storageDir.getAbsolutePath();
                // The file goes to storage directory 2 under the calendar/db name pair, the same
                // directory that importCalendarDatabase later reads calendar.db from.
                DownloadDialog downloader = new DownloadDialog(context, this, downloadDirectory,
                        "calendar", "db", false);
                downloader.url = response.getLink();
                downloader.fileSize = response.getFileSize();
                downloader.canShowErrors = false;
                // startDownload stops a task that may still be running before starting a new one.
                downloader.startDownload();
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
            final SupportSQLiteDatabase cDatabase = databaseHelper.database.getOpenHelper().getWritableDatabase();
            boolean isAttach = false;
            try {
                // The path is bound as a parameter. isAttach is set only after ATTACH succeeds, so
                // the finally block never detaches an alias that was never attached.
                cDatabase.execSQL("ATTACH DATABASE ? AS hDB", new Object[]{pathDatabase});
                isAttach = true;
                String calendarRowsCountQuery = "SELECT COUNT(*) FROM hDB.calEventTBL";
                final long count = CountQueryHelper.queryCount(cDatabase, calendarRowsCountQuery);
                if (count > 0){
                    // Copy the downloaded events inside a transaction, then notify observers of the change
                    // The copy runs inside runInTransaction, so it commits or rolls back as a
                    // whole: the old rows go, the attached hDB's rows come in, and a copy of
                    // another size than count fails the transaction.
                    calendarDatabase.runInTransaction(() -> {
                        cDatabase.execSQL("DELETE FROM calEventTBL");
                        cDatabase.execSQL("INSERT INTO calEventTBL (event,holiday,calendarType,month,day,weekIndex,foreignIpStatus,eventIcon,start_year) SELECT event,holiday,calendarType,month,day,weekIndex,foreignIpStatus,eventIcon,start_year FROM hDB.calEventTBL");
                        long copyCount = CountQueryHelper.queryCount(cDatabase, "SELECT COUNT(*) FROM calEventTBL");
                        if (copyCount != count) {
                            throw new IllegalStateException("Official calendar copy was incomplete: expected " + count + " rows but copied " + copyCount);
                        }
                    });
                    // Observers of the tracked tables are notified explicitly once the transaction
                    // has returned.
                    calendarDatabase.getInvalidationTracker().refreshVersionsAsync();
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
