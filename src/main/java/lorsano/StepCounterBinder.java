/*
 * Binder carrying a StepCounterService reference, so whoever receives this binder can reach the
 * service object directly.
 */
package lorsano;

import android.os.Binder;

import com.prilavel.lorsano.service.StepCounterService;

public final class StepCounterBinder extends Binder {
    public final StepCounterService service;

    public StepCounterBinder(StepCounterService mSensorService) {
        this.service = mSensorService;
    }
}
