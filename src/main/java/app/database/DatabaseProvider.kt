/*
 * Builds or reuses the Room database held in ApplicationDatabase.instance, so callers share one
 * database object instead of opening a new one on each call.
 */
package app.database

import android.content.Context
import androidx.room.Room
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.database.room.migrations.MigrationFrom1To2
import com.prilavel.database.room.migrations.MigrationFrom2To3

class DatabaseProvider {

    /**
     * Returns ApplicationDatabase.instance if already set; otherwise builds it with both
     * migrations (1→2, 2→3) and stores it for later calls.
     */
    fun getDatabase(context: Context): ApplicationDatabase {
        return synchronized(this) {
            // The elvis returns the stored instance when it is set; only a null instance reaches
            // the build, which runs while this provider's lock is held.
            ApplicationDatabase.instance ?: synchronized(this) {
                val db = Room.databaseBuilder(
                    context,
                    ApplicationDatabase::class.java, "mthDb"
                )
                    .addMigrations(MigrationFrom1To2(), MigrationFrom2To3())
                    .build()
                ApplicationDatabase.instance = db
                db
            }
        }
    }

}
