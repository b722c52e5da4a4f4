/*
 * From API 26 on, widgets and counter notifications are kept current by a periodic job
 * (PeriodicUpdateService) in place of the background UpdateServiceTime. sync schedules that job
 * while a widget is placed or a counter notification is active, and cancels it otherwise.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.prilavel.service.jobService.PeriodicUpdateService;

public final class WidgetJobScheduler {
    public static final int JOB_ID = 2;
    /** The shortest period JobScheduler allows. */
    public static final long PERIOD_MILLIS = 15 * 60 * 1000L;

    public static void sync(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (WidgetAlarmUtils.hasWidgetsOrNotifications(context)) {
            scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, PeriodicUpdateService.class))
                    .setPeriodic(PERIOD_MILLIS)
                    .build());
        } else {
            scheduler.cancel(JOB_ID);
        }
    }
}
