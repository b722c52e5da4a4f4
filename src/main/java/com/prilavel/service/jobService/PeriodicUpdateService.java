package com.prilavel.service.jobService;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.prilavel.service.UpdateServiceTime;

/**
 * JobService exists only from API 21, so the class is limited to Lollipop and above.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class PeriodicUpdateService extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * @param params : Parameters specifying info about this job, including the extras bundle you optionally
     *               provided at schedule time.
     * @return true if your service needs to process the work (on a separate thread). false if there's no more work to be done for this job.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        // The update runs synchronously here, and returning false tells the scheduler the job is
        // already finished, so jobFinished is never called.
        UpdateServiceTime.refreshTimeData();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

}
