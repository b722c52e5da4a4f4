/*
 * Holds one RoomDatabase reference, fixed at construction and publicly readable.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SourceHolder2 {
    public final RoomDatabase target;

    public SourceHolder2(RoomDatabase target) {
        this.target = target;
    }
}
