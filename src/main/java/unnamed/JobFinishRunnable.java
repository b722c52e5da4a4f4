/*
 * Runnable that logs that the last upload request was processed, then tells the service's
 * callback, as a JobServiceDelegate, to finish the stored job parameters.
 */
package unnamed;

import android.app.job.JobParameters;

public final class JobFinishRunnable implements Runnable {
    public final ServiceHolder service;
    public final LogHolder2 logger;
    public final JobParameters params;

    public JobFinishRunnable(ServiceHolder service, LogHolder2 logger, JobParameters params) {
        this.service = service;
        this.logger = logger;
        this.params = params;
    }

    @Override
    public final void run() {
        ServiceHolder service = this.service;
        LogHolder2 logger = this.logger;
        // Throws NullPointerException here if service is null, before anything is logged.
        service.getClass();
        logger.infoLogger.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceDelegate) service.callback).finish(params);
    }
}
