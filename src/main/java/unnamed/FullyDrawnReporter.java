/*
 * Zero-argument function that calls reportFullyDrawn on the held Event each time it is invoked and
 * returns the unit result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FullyDrawnReporter extends Lambda implements Producer {
    public final Event activity;

    public FullyDrawnReporter(Event event) {
        super(0);
        this.activity = event;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return VoidResult.INSTANCE;
    }
}
