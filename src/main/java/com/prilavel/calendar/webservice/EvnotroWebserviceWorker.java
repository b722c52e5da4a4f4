/*
 * Finds evnotro calendars that preferences mark as needing an update and replaces their items one
 * at a time from downloaded database files. doWork requests the update list and returns success at
 * once. onResult keeps the entries whose ids are in the required list, queues them in
 * pendingCalendars and downloads the last one. Each status callback with action 2 imports that
 * calendar and then starts the download of the next queued entry, so the queue is drained from its
 * end. An id leaves the required list only after its import succeeds.
 */
package com.prilavel.calendar.webservice;

import app.files.FileUtils;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import app.location3.AppSettings;
import unnamed.BillResultListener;
import unnamed.CalendarDatabase;
import unnamed.CalendarImporter;
import unnamed.CalendarOccasionRepository;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.DispatcherHolders;
import unnamed.DownloadDialog;
import unnamed.DownloadedListResponse;
import kotlin.collections.EmptyList;
import unnamed.FileHelper;
import unnamed.HeaderKey;
import unnamed.IntentHelper;
import unnamed.ListUtils2;
import app.database2.MthDatabase;
import unnamed.MainThreadSchedulers;
import unnamed.EvnotroRequest;
import unnamed.SubjectDatabase;
import unnamed.UpdateItem;
import unnamed.UrlRegistry;
import unnamed.WebserviceListener;

public final class EvnotroWebserviceWorker extends Worker implements BillResultListener,
        WebserviceListener {

    public final CalendarImporter eventValidator;
    public final Context context;
    public final FileHelper fileManager;
    public final CompositeDisposable refreshHelper;
    public final SubjectDatabase occasionsRepository;
    public final CalendarDatabase itemDatabase;
    public final CalendarOccasionRepository webserviceClient;
    public final AppSettings preferences;
    /**
     * Queue of calendars still to import. Its last element is the entry that onStatus imports and
     * then removes.
     */
    public final ArrayList<UpdateItem> pendingCalendars;

    public EvnotroWebserviceWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
        refreshHelper = new CompositeDisposable();
        eventValidator = new CalendarImporter();
        fileManager = new FileHelper();
        preferences = AppSettings.getInstance(context);
        itemDatabase = CalendarDatabase.getInstance();
        occasionsRepository = SubjectDatabase.getInstance(context);
        webserviceClient = new CalendarOccasionRepository(context);
        pendingCalendars = new ArrayList<>();
    }

    @NonNull
    @Override
    public final Result doWork() {
        if (IntentHelper.isOnline(context)) {
            // The request is built around an empty list.
            DownloadedListResponse updatedPage = new DownloadedListResponse(EmptyList.INSTANCE);
            HeaderKey.getInstance(UrlRegistry.UrlKey.GENERAL_URL_KEY.key)
                    .createService(ApiService.class)
                    .fetchEvnotroUpdates(updatedPage)
                    .subscribeOn(DispatcherHolders.io)
                    .observeOn(MainThreadSchedulers.getMainScheduler())
                    .subscribe(new EvnotroRequest(this));
        }
        return new Result.Success();
    }

    @Override
    public final void onResult(@NonNull String tag, int initialAction, @NonNull Object finalAction) {
        List<UpdateItem> receivedCalendars = (List<UpdateItem>) finalAction;

        // Keep only the calendars whose ids are waiting for an update
        ArrayList<UpdateItem> requiredCalendars = new ArrayList<>();
        for (UpdateItem calendarItem : receivedCalendars) {
            // The required list is read again for each received item, and null ids in it are
            // skipped. For example, received ids 4, 9 and 12 with required [12, 9] give
            // requiredCalendars [9, 12], in received order.
            List<Long> requiredCalendarIdList = preferences.getRequiredEvnotroUpdate();
            for (Long id : requiredCalendarIdList) {
                String itemId = calendarItem.getId();
                // Ids must be numeric strings. Otherwise Long.parseLong throws
                // NumberFormatException, which ends this callback before the disposables are
                // cleared.
                long currentId = Long.parseLong(itemId);
                // An id listed twice in the required list adds the matching item twice.
                if (id != null && currentId == id) {
                    requiredCalendars.add(calendarItem);
                }
            }
        }

        if(!requiredCalendars.isEmpty()) {
            // New entries are appended to the queue. The last one, 12 in the example above, is
            // downloaded first.
            this.pendingCalendars.addAll(requiredCalendars);
            UpdateItem calendarItem = (UpdateItem) CollectionsKt.last(requiredCalendars);
            this.downloadCalendar(calendarItem);
        }

        refreshHelper.clear();

    }

    public final void downloadCalendar(UpdateItem calendarItem) {
        // Uses the same directory and calendar/db name that onStatus reads. This is why the next
        // download starts only after the previous file has been imported and deleted.
        File storage = FileUtils.getFilesDirectory(this.context, 2);
        String downloadDirectory = storage.getAbsolutePath();
        DownloadDialog downloader = new DownloadDialog(this.context, this,
                downloadDirectory, "calendar", "db", false);
        downloader.setDownloadUrl(calendarItem.getLink());
        downloader.expectedSize = calendarItem.getSize();
        downloader.showErrors = false;
        // Stop a download task that may still be running before starting a new one
        DownloadDialog.DownloadTask previousTask = downloader.downloadTask;
        if (previousTask != null) {
            previousTask.active = false;
            downloader.downloadTask = null;
        }
        downloader.downloadTask = downloader.new DownloadTask(0);
        downloader.downloadTask.execute(new String[]{downloader.downloadUrl});
    }

    @Override
    public final void onStatus(int action, int progressIncrement, String successMessage) {
        if(action == 2) {
            String calendarId = ((UpdateItem) CollectionsKt.last(pendingCalendars)).getId();
            // The calendar's existing items are deleted and its updatedAt is recorded before the
            // import runs, so both happen even if the import fails.
            CalendarDatabase.getDatabase().delete("myCalendar_Items", "calID = ?", new String[]{calendarId});
            String updatedId = ((UpdateItem) CollectionsKt.last(pendingCalendars)).getId();
            String updatedAt = ((UpdateItem) CollectionsKt.last(pendingCalendars)).getUpdatedAt();
            SubjectDatabase.updateUpdatedAt(updatedId, updatedAt);
            File storageDirectory = FileUtils.getFilesDirectory(context, 2);
            String pathDatabase = (storageDirectory.getAbsolutePath() + File.separator).concat("calendar.db");
            SQLiteDatabase cDatabase = MthDatabase.getInstance().openDatabase();
            String importId = ((UpdateItem) CollectionsKt.last(pendingCalendars)).getId();
            // Imports the downloaded file into the MthDatabase writable database under the same
            // calendar id.
            boolean importedSuccessfully = CalendarImporter.importCalendar(cDatabase, pathDatabase, importId);
            if (importedSuccessfully) {
                String importedId = ((UpdateItem) CollectionsKt.last(pendingCalendars)).getId();
                long idLong = Long.parseLong(importedId);
                List requiredList = preferences.getRequiredEvnotroUpdate();
                // Long.valueOf makes this a remove(Object) call, so it removes the id value rather
                // than the element at that index.
                requiredList.remove(Long.valueOf(idLong));
                preferences.saveEvnotroUpdates(requiredList);
            }
            // The file is deleted and the entry dequeued whether or not the import succeeded. A
            // failed calendar therefore stays in the required list for a later run.
            FileUtils.deleteFile(pathDatabase);
            pendingCalendars.remove(CollectionsKt.last(pendingCalendars));
            if (!pendingCalendars.isEmpty()) {
                UpdateItem itemRow = (UpdateItem) CollectionsKt.last(pendingCalendars);
                // Starting the next download here chains the queue: each handled status 2 starts
                // at most one further download, until pendingCalendars is empty.
                downloadCalendar(itemRow);
            }
        }

    }

    @Override
    public final void onComplete(int action, @NonNull String successMessage, @NonNull List refreshTasks) {
        refreshHelper.clear();
    }
}
