/*
 * Builds one of eight accessor objects over a WorkDatabase_Impl; the index given at construction
 * fixes which kind. Each produce call constructs a fresh object rather than reusing an earlier
 * one.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoProvider implements Producer {
    public final int index;
    public final WorkDatabase_Impl database;

    public DaoProvider(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.index = i;
        this.database = workDatabase_Impl;
    }

    @Override
    public final Object produce() {
        // Indices 0 through 6 each pick a fixed class; 7 and any other value, negatives included,
        // fall through to RawWorkQueries.
        switch (index) {
            case 0:
                int i = WorkDatabase_Impl.v;
                return new LogHolder(this.database);
            case 1:
                int i2 = WorkDatabase_Impl.v;
                return new DependencyTags(this.database);
            case 2:
                int i3 = WorkDatabase_Impl.v;
                return new WorkTagStore(this.database);
            case 3:
                int i4 = WorkDatabase_Impl.v;
                return new SystemIdInfoTags(this.database);
            case 4:
                int i5 = WorkDatabase_Impl.v;
                return new cha(this.database);
            case 5:
                int i6 = WorkDatabase_Impl.v;
                return new fha(this.database);
            case 6:
                int i7 = WorkDatabase_Impl.v;
                return new PreferenceTags(this.database);
            default:
                int i8 = WorkDatabase_Impl.v;
                return new RawWorkQueries(this.database);
        }
    }
}
