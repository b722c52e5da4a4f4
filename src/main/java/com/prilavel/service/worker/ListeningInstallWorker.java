/*
 * Polls a local table of packages awaiting install, reports confirmed installs to a server, and
 * reschedules itself until its own package is confirmed or its retries run out. doWork loads rows
 * with package_status 0, asks the tracker to mark any that are now installed, then rereads the row
 * for the packId it was given. Status 1 sends every status-1 row in one request; otherwise
 * setNewWorker queues another run with the next time id. A reply of exactly "##" with code 200
 * deletes the status-1 rows and cancels queued runs tagged with their package names.
 */
package com.prilavel.service.worker;

import app.calendar2.PackageInstallChecker;

import unnamed.NewsApiRequest;

import app.install.InstallRecord;

import app.install.InstallTracker;

import app.update4.ResponseListener;

import network.NetworkUtils;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ListeningInstallWorker extends Worker implements ResponseListener
{
    public static final String TIME_ID_KEY = "time_key";
    public static final String PACK_NAME_KEY = "pack_name";
    public static final String PACK_ID_KEY = "pack_key";

    /**
     * Retry stage ids carried in the input data; a missing value reads as FIRST_TIME, and
     * LAST_TIME is the stage at which the row is deleted instead of rescheduled.
     */
    public static final int TWO_TIME = 1, TREE_TIME = 2, LAST_TIME = 3, FIRST_TIME = 0;
    /**
     * Delays in minutes, indexed by the new time id in setNewWorker; that id runs from 1 to
     * LAST_TIME, so the waits are 30, 30, then 1440 / 24 = 60.
     */
    public static final int[] JOB_TIME_ARRAY = {10, 30, 30, 1440 / 24, 1440 / 24, 1440 / 24, 1440 / 24, 1440 / 24, 1440, 42880, 5160};

    @NonNull
    private final Context context;
    private String packageName;
    /**
     * Filled by manageInstallPack and read by manageCancelJob once a successful reply arrives.
     */
    @NonNull
    private List<InstallRecord> installList;
    private int timeId;
    private List<InstallRecord> listenList;
    private int packId;

    public ListeningInstallWorker(@NonNull Context context, @NonNull WorkerParameters workerParams)
    {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork()
    {
        Data countData = getInputData();
        getData(countData);
        InstallTracker tracker = InstallTracker.getInstance();
        final String query = "SELECT * FROM listen_install_tbl WHERE package_status=0";
        Cursor cursor = tracker.getDatabase().rawQuery(query, null);
        List<InstallRecord> list = new ArrayList<>();
        // The loop reads exactly getCount rows from the first one; with zero rows the list stays
        // empty.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++)
        {
            list.add(new InstallRecord(cursor.getInt(cursor.getColumnIndex("id_package")),
                cursor.getString(cursor.getColumnIndex("package_name")),
                cursor.getInt(cursor.getColumnIndex("package_status")),
                cursor.getInt(cursor.getColumnIndex("before_status"))));
            cursor.moveToNext();
        }
        cursor.close();
        listenList = list;
        // With no pending rows there is nothing to mark or recheck, so only already confirmed
        // installs are reported.
        if (listenList.size() > 0)
        {
            manageUpdateStatusPack(tracker);
            checkInstallPackFromDB(packId, timeId, tracker);
        }
        else
        {
            manageInstallPack();
        }

        // Success is returned at once; the server reply is handled later in onResponse, and
        // rescheduling happens by enqueuing a new request.
        return Result.success();
    }


    public void getData(Data bundle)
    {
        // Missing keys fall back to FIRST_TIME and id 0; packageName stays null when absent and is
        // passed on to the next request.
        timeId = bundle.getInt(TIME_ID_KEY, FIRST_TIME);
        packageName = bundle.getString(PACK_NAME_KEY);
        packId = bundle.getInt(PACK_ID_KEY, 0);
    }

    private void manageUpdateStatusPack(InstallTracker tracker)
    {
        for (InstallRecord model : listenList)
        {
            if (isAppInstalled(model.packageName))
                tracker.markInstalled(model.packageName);
        }
    }

    private boolean isAppInstalled(String packName)
    {
        return PackageInstallChecker.getInstance().isInstalled(context, packName);
    }

    private void checkInstallPackFromDB(int packId, int timeID, InstallTracker tracker)
    {
        final String query = "select *  From listen_install_tbl where id_package=" + packId;
        Cursor cursor = tracker.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        InstallRecord model;
        if (cursor.getCount() > 0)
        {
            model = new InstallRecord(cursor.getInt(cursor.getColumnIndex("id_package")),
                cursor.getString(cursor.getColumnIndex("package_name")),
                cursor.getInt(cursor.getColumnIndex("package_status")),
                cursor.getInt(cursor.getColumnIndex("before_status")));
        }
        else
        {
            model = null;
        }
        cursor.close();

        // Example: timeID 0 with row status 0 queues a run with time id 1 after 30 minutes; at
        // timeID 3 the row is deleted instead. A missing row takes the same path as an unconfirmed
        // one, and a timeID above LAST_TIME does nothing.
        if (model != null && model.status == 1)
            manageInstallPack();
        else if (timeID <= LAST_TIME)
        {
            if (timeID == LAST_TIME)
                tracker.getDatabase().delete("listen_install_tbl", "id_package=" + packId, null);
            else
                setNewWorker(packId, packageName, timeID + 1);
        }
    }

    private void setNewWorker(int packId, String name, int newTimeId)
    {
        final int timePeriodList = JOB_TIME_ARRAY[newTimeId];
        Data data = new Data.Builder().putInt(TIME_ID_KEY, newTimeId).putString(PACK_NAME_KEY, name)
                .putInt(PACK_ID_KEY, packId)
                .build();
        // The package name is the tag, so manageCancelJob can cancel every queued run for a
        // package in one call.
        final OneTimeWorkRequest installRequest =
                new OneTimeWorkRequest.Builder(ListeningInstallWorker.class)
                        .setInputData(data)
                        .setInitialDelay(timePeriodList, TimeUnit.MINUTES)
                        .addTag(name)
                        .build();
        WorkManager.getInstance(context).enqueue(installRequest);
    }

    private void manageInstallPack()
    {
        final String query = "SELECT * FROM listen_install_tbl WHERE package_status=1";
        Cursor cursor = InstallTracker.getInstance().getDatabase().rawQuery(query, null);
        List<InstallRecord> list = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++)
        {
            list.add(new InstallRecord(cursor.getInt(cursor.getColumnIndex("id_package")),
                cursor.getString(cursor.getColumnIndex("package_name")),
                cursor.getInt(cursor.getColumnIndex("package_status")),
                cursor.getInt(cursor.getColumnIndex("before_status"))));
            cursor.moveToNext();
        }
        cursor.close();
        installList = list;
        if (installList.size() > 0)
        {
            // Builds three parallel strings joined by "~": rows (a, before 0, id 5) and (b, before
            // 1, id 7) give "a~b", "0~1" and "5~7", with no trailing separator.
            String allPack = "";
            String allInstall = "";
            String allPackId = "";
            for (int i = 0; i < installList.size(); i++)
            {
                allPack = allPack + installList.get(i).packageName;
                allInstall = allInstall + "" + installList.get(i).beforeStatus;
                allPackId = allPackId + "" + installList.get(i).id;
                if (i != installList.size() - 1)
                {
                    allPack = allPack + "~";
                    allInstall = allInstall + "~";
                    allPackId = allPackId + "~";
                }
            }
            sendInstall(allPack, allInstall, allPackId);
        }
    }


    private void sendInstall(String listPack, String listStatus, String listItem)
    {
        // When offline nothing is sent and the status-1 rows stay in the table, so a later run
        // reports them again.
        if (NetworkUtils.isOnline(context))
        {
            NewsApiRequest request = new NewsApiRequest();
            request.sendInstallTracking(listPack, listStatus, listItem);
            request.listener = this;
        }
    }

    /**
     * Failures are ignored; the status-1 rows are kept for a later manageInstallPack to resend.
     */
    @Override
    public void onResponseError(int requestCode, String error)
    {

    }

    @Override
    public void onResponse(int requestCode, byte[] atext, String postFields)
    {
        manageResponseInstall(requestCode, atext);

    }

    private void manageResponseInstall(int requestCode, byte[] atext)
    {
        try
        {
            // Only a successful reply removes the reported rows; an exception while deleting or
            // cancelling is printed and swallowed.
            if (isSendSuccess(requestCode, atext))
            {
                InstallTracker tracker = InstallTracker.getInstance();
                tracker.getDatabase().delete("listen_install_tbl", "package_status=1", null);
                manageCancelJob();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    private boolean isSendSuccess(int requestCode, byte[] atext)
    {
        if (atext != null && atext.length > 0 && requestCode == 200)
        {
            // The body is decoded with the platform default charset and trimmed, so " ##\n" passes
            // while "##ok" or "#" fails.
            String result = new String(atext).trim();
            return result.startsWith("##") && result.length() == 2;
        }
        return false;
    }

    private void manageCancelJob()
    {
        // Uses the list this worker instance just sent, so only runs tagged with those package
        // names are cancelled.
        for (InstallRecord model : installList)
        {
            WorkManager.getInstance(context).cancelAllWorkByTag(model.packageName);
        }
    }
}
