/*
 * Builds one dependency per invoke according to id, taking the context and the lazily held profile
 * store from ProfileDependencies: 0 gives the CardDatabase instance, 1 a
 * ProfileSyncCoroutineHolder built from the context, preferences, a DAO, AppUtils and a
 * ShiftCalendar, 2 an EventCleaner with the events DAO, and any other id a
 * ProfileRepositoryHolder2. Objects made by constructors are new on every call, so callers needing
 * one shared copy must cache the result, for example in a Lazy.
 */
package app.profile2

import android.content.Context
import shiftschedule.ShiftCalendar
import app.typed.CardDatabase
import app.di.ProfileDependencies
import app.calendar.month.EventCleaner
import app.prefs.ContextPreferences
import app.profile.ProfileStore
import app.sound2.AppUtils
import app.sync.ProfileSyncCoroutineHolder
import com.prilavel.database.room.ApplicationDatabase

class DependencyFactory(
    @JvmField val profile: ProfileDependencies,
    @JvmField val id: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> CardDatabase.getInstance(profile.context as Context)
            1 -> {
                val context = profile.context as Context
                ProfileSyncCoroutineHolder(
                    com.google.firebase.messaging.p_2(
                        context,
                        ContextPreferences(context),
                        ApplicationDatabase.Companion.getInstance(context).calbeRelDao(),
                        AppUtils(),
                        ShiftCalendar(context)
                    )
                )
            }
            2 -> {
                val context = profile.context as Context
                EventCleaner(
                    context,
                    ApplicationDatabase.Companion.getInstance(context).eventsDao(),
                    com.bumptech.glide.c_2.j(profile.context as Context)
                )
            }
            else -> {
                ProfileRepositoryHolder2((profile.profile as Lazy<*>).value as ProfileStore)
            }
        }
    }
}
