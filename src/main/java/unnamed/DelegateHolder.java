/*
 * Holds one RoomDatabase reference, fixed at construction, for other code to read.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class DelegateHolder {

    public final RoomDatabase delegate;

    public DelegateHolder(RoomDatabase appDatabase) {
        this.delegate = appDatabase;
    }
}
