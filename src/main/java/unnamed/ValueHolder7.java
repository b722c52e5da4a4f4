/*
 * Holds a single RoomDatabase reference, set once at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ValueHolder7 {

    public final RoomDatabase item;

    public ValueHolder7(RoomDatabase appDatabase) {
        this.item = appDatabase;
    }
}
