/*
 * Registers a measurement event listener on the helper's pendingConfig when execute runs, with the
 * parent task given the helper and true.
 */
package unnamed;

import java.util.Objects;

public final class MeasurementListenerSetup extends GuardedTask2 {

    public final AnalyticsHelper view;

    public final sab listener;

    public MeasurementListenerSetup(AnalyticsHelper analyticsHelper, sab eventListener) {
        super(analyticsHelper, true);
        this.listener = eventListener;
        // The helper is null-checked before storing, while super has already received it.
        Objects.requireNonNull(analyticsHelper);
        this.view = analyticsHelper;
    }

    @Override
    public final void execute() {
        AdManager sessionMetrics = this.view.pendingConfig;
        Objects2.g(sessionMetrics);
        sessionMetrics.registerOnMeasurementEventListener(this.listener);
    }
}
