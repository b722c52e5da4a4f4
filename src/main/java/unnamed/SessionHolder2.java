/*
 * Holds a single reference to a Room database, set at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SessionHolder2 {

    public final RoomDatabase session;

    public SessionHolder2(RoomDatabase session) {
        this.session = session;
    }
}
