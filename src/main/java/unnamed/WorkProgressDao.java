/*
 * eha implementation that keeps the ju7 database it is built with; its Companion holds no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WorkProgressDao implements eha {
    public static final Companion Companion = new Companion(null);
    public final ju7 database;

    public WorkProgressDao(ju7 database) {
        this.database = database;
        new WorkProgressInsertAdapter();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
