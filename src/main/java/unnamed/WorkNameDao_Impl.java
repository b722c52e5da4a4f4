/*
 * Keeps the database handle and a single WorkName insert adapter, created once per DAO instance
 * and held for its lifetime.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class WorkNameDao_Impl implements WorkNameDao {

    public static final b c = new b(null);
    public final AppDatabase a;
    public final WorkNameInsertAdapter b;

    public WorkNameDao_Impl(AppDatabase database) {
        this.a = database;
        this.b = new WorkNameInsertAdapter();
    }

    public static final class b {
        public b(DefaultConstructorMarker marker) {
            this();
        }

        private b() {
        }
    }
}
