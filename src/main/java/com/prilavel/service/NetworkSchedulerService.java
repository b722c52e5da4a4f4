package com.prilavel.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import common.base.network.NetworkTask;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetworkSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        final boolean isAutoUpdate = true;
        NetworkTask networkTask = new NetworkTask(this, isAutoUpdate);
        networkTask.execute();
        // False tells the system the job is done once this method returns; the task runs on its own.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // True asks the scheduler to reschedule the job if it is stopped early.
        return true;
    }

    //called by the Android system when it starts a service
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system will not recreate the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
