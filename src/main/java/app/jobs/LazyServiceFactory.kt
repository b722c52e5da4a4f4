/*
 * Creates one service per `kind` from the stored context. Kind 0 is a log repository over the Room
 * database's app log DAO, kind 1 is the "app_preferences" DataStore file, kind 2 is an occasion
 * repository, and any other kind is a holiday repository wrapping a fresh occasion repository.
 */
package app.jobs

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import activitylog.ActivityLogRepository
import app.occasion.data.OccasionRepository
import calendar.occasion.HolidayRepository
import com.prilavel.database.room.ApplicationDatabase

class LazyServiceFactory(
    private val context: Context,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ActivityLogRepository(ApplicationDatabase.getInstance(context).appLogDao)
        1 -> context.preferencesDataStoreFile("app_preferences")
        2 -> OccasionRepository(context)
        else -> HolidayRepository(OccasionRepository(context))
    }
}
