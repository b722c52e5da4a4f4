/*
 * A GuardedTask2 that, when executed, ends the exposure of one ad unit id on the session's
 * MeasurementService, passing the startElapsedTime inherited from the base task.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class AdUnitExposure extends GuardedTask2 {

    public final String adUnitId;
    public final AnalyticsHelper adSession;

    public AdUnitExposure(AnalyticsHelper adSession, String adUnitId) {
        super(adSession, true);
        this.adUnitId = adUnitId;
        this.adSession = Objects.requireNonNull(adSession);
    }

    @Override
    public final void execute() {
        MeasurementService service = adSession.service;
        Preconditions.checkNotNull(service);
        service.endAdUnitExposure(adUnitId, this.startElapsedTime);
    }
}
