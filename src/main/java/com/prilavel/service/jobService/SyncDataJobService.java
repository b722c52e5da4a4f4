/*
 * Runs a data sync as an Android scheduled job. On start it builds a network-state check and gets
 * a sync task through the event bus. If the sync checker allows it and the device is connected,
 * the job stays active. Otherwise it disposes the task and hands the retry to an alarm scheduler.
 */
package com.prilavel.service.jobService;

import io.reactivex.internal.disposables.DisposableHelper;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import kk.DisposableUtils;

import nk.SyncTask;

import ub.AlarmScheduler;

import v6.JobSyncChecker;

import vg.SyncTaskRequest;

import wb.NetworkState;

import xb.RxEventBus;

@RequiresApi(api = Build.VERSION_CODES.O)
public class SyncDataJobService extends JobService {

    public SyncTask syncTask;

    @Override
    public final boolean onStartJob(final JobParameters params) {

        NetworkState networkState = new NetworkState(this, false, null);

        // The task is obtained before either check runs, so the failure branch below must dispose
        // it when it is non-null.
        syncTask = (SyncTask) RxEventBus.getInstance().execute(new SyncTaskRequest(this, params));

        // Sync cannot run now: cancel the task and schedule a later attempt
        if (!(JobSyncChecker.isSyncAllowed(this) && networkState.isConnected())) {
            if (syncTask != null) {
                DisposableHelper.dispose(syncTask);
            }
            AlarmScheduler.Builder builder = new AlarmScheduler.Builder();
            builder.context = SyncDataJobService.this;
            builder.interval = 60;
            builder.schedule();

            // Returning false tells the system that no work is still running for this job.
            // Returning true keeps the job active while the sync task works.
            return false;
        }
        return true;

    }

    @Override
    public final boolean onStopJob(final JobParameters params) {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Returning true asks the system to reschedule the stopped job. That happens only when the
        // scheduler service is missing or no pending job with id 2 exists, so an already pending
        // job is left to run on its own.
        return (jobScheduler == null || jobScheduler.getPendingJob(2) == null);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY, a process killed after a plain startService call does not bring
        // this service back.
        return Service.START_NOT_STICKY;
    }
}
