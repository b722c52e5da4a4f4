/*
 * Runs a news check each time the job scheduler starts this job, then reports the job finished at
 * once.
 */
package com.prilavel.service.jobService;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.news3.NewsChecker;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetworkSchedulerService extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        NewsChecker newsUpdater = new NewsChecker(this, false, null);
        newsUpdater.checkForNews();

        // Returning false marks the job as finished when this method returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule the job if it is stopped before
        // finishing.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system will not recreate the service to redeliver this
        // start.
        return START_NOT_STICKY;
    }

}
