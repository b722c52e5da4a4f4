/*
 * Base for Flowable2 operators that wrap an upstream source; the source passes through
 * Checks.checkNotNull before it is stored.
 */
package app.rx2;

import internal.checks.Checks;
import reactive.Flowable2;

public abstract class AbstractSourceFlowable extends Flowable2 {

    public final Flowable2 source;

    public AbstractSourceFlowable(Flowable2 source) {
        Checks.checkNotNull(source, "source is null");
        this.source = source;
    }

}
