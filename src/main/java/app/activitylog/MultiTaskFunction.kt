/*
 * Runs one of four unrelated actions, picked by kind. The meaning of execute's argument and the
 * types of dependency and holder depend on that kind, and the casts fail if they don't match. The
 * secondary constructor builds the kind-3 variant with a lazily created config table.
 */
package app.activitylog

import account.work.AccountRepository2
import android.content.ContentValues
import android.content.Context
import app.db.AppConfigTable
import app.layout2.LazyFactory
import app.profile2.CurrentUserIdProvider
import app.search4.DefaultSearchReset
import app.search4.SearchListUpdater
import app.ui.coroutines.launchInScope
import com.prilavel.log.domain.model.AnalyticsEvent
import kotlinx.coroutines.Dispatchers

/**
 * Kind 0 expects holder AccountRepository2 and dependency CurrentUserIdProvider; kind 3 expects
 * holder Lazy<AppConfigTable>; any kind other than 0–2 runs the else branch.
 */
class MultiTaskFunction(
    private val kind: Int,
    val dependency: Any?,
    val holder: Any?
) {
    /**
     * Returns an AnalyticsEvent.User for kind 0 and Unit for every other kind.
     */
    fun execute(o1: Any?): Any {
        when (kind) {
            0 -> {
                val account = (holder as AccountRepository2).loadAccount()
                // The selected account's name and phone, with the current user's id as the profile id.
                return AnalyticsEvent.User(
                    userName = account.name,
                    phone = account.phoneNumber,
                    profileId = (dependency as CurrentUserIdProvider).userId
                )
            }

            1 -> {
                // Returns before the update finishes.
                launchInScope(Dispatchers.IO) { SearchListUpdater(this).update() }
                return Unit
            }
            2 -> {
                // o1 must be a Context here.
                launchInScope(Dispatchers.IO) { DefaultSearchReset(this, o1 as Context).reset() }
                return Unit
            }
            else -> {// Stores the Azan card version for the current profile
                // o1 must be a Number; 7.9 becomes 7.
                val lantaNiaVersion = (o1 as Number).toInt()
                // The table is created on first access here.
                val appConfigTable = (holder as Lazy<AppConfigTable>).value
                val profileId = (dependency as CurrentUserIdProvider).userId
                val values = ContentValues().apply { put("LantaNiaVersion", lantaNiaVersion) }
                // Changes only rows whose ProfileId matches the current user id, passed as a bound
                // string.
                appConfigTable.database.update(
                    "AppConfigs",
                    values,
                    "ProfileId = ?",
                    arrayOf(profileId.toString())
                )
                return Unit
            }
        }
    }
    constructor(provider: CurrentUserIdProvider) : this(
        3, provider, LazyFactory.lazyValue { AppConfigTable.getInstance() }
    )
}
