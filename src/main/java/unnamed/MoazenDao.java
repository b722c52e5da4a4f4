package unnamed;

import androidx.room.RoomDatabase;

/**
 * The moazen DAO of the Room MthDatabase (MthDatabase.moazenDao()). R8 moved its queries into their
 * callers, which run them on this holder's database (EvnotroOccasionProvider reads the occasions
 * and calendar events through it).
 */
public final class MoazenDao {
    public final RoomDatabase roomDatabase;

    public MoazenDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
