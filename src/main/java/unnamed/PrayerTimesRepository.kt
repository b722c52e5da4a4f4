/*
 * Serves prayer-time day entries from two stores: database.dao holds built-in entries and
 * scopeProvider holds saved custom ones. getDayInfo takes the first selected id from clockProvider
 * and sends it to one of the two stores. Both builders use the preferences' first selected city
 * for id 0. Listing and searching merge both stores.
 */
package unnamed

import app.location3.AppSettings

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PrayerTimesRepository(
    private val context: Context,
    private val database: RepeatLabelProvider,
    private val scopeProvider: AzanDao,
    private val clockProvider: ProfileAzanSettings,
) : ItemSource3 {

    private val mutex = Mutex()

    // Cache values
    private val names = lazy {
        AppSettings.getInstance(context)
    }
    fun getNames(): AppSettings = names.value

    override suspend fun getAllItems(fetch: Boolean): Any? {
        var list = ArrayList<MoazenItem>()
        if (fetch) {
            // With fetch set, the custom entries come first and the database entries follow;
            // without it, only database entries are returned.
            list = ArrayList(scopeProvider.getAll().toUiModels())
        }
        val items = database.dao.getAll().map { it.toUiModel() }
        list.addAll(listOf(*items.toTypedArray()))
        return list
    }

    suspend fun getDayInfo(id: Int): Any? {
        val selectedId = clockProvider.selectedIdFlow(id).first()
        // Ids from 1000 on belong to saved custom entries
        if (selectedId < 1000) {
            return buildDayInfo(selectedId)
        }
        return fetchDayInfo(selectedId)
    }

    suspend fun fetchDayInfo(y: Int): Any? {
        val entity = scopeProvider.getById(y)
        entity?.let {
            val cityName = if (y == 0) {
                getNames().getSelectedCity()[0]
            } else {
                it.cityName
            }
            return MoazenInfo(
                id = y,
                dayNumber = it.dayNumber,
                cityName = cityName,
                sobahTime = it.sobahTime,
            )
        }
        // If scopeProvider has no entity for y, the built-in entry with id 1 is returned.
        val lol = buildDayInfo(1)
        return lol
    }

    private fun buildDayInfo(y: Int): MoazenInfo {
        val entity = database.dao.getById(y).toUiModel()
        val cityName = if (y == 0) {
            getNames().getSelectedCity()[0]
        } else {
            entity.cityName
        }
        return MoazenInfo(
            id = y,
            dayNumber = database.dao.getById(y).dayNumber.persianDayNumber()
                .toString(),
            cityName = cityName,
            sobahTime = entity.sobahTime ?: "00:00",
        )
    }

    suspend fun saveCustomEntity(entity: AzanEntity) {
        mutex.withLock {
            // Every save is stored under id 1000, the lowest id that getDayInfo sends to
            // scopeProvider; the mutex serializes concurrent saves.
            scopeProvider.insert(entity.copy(id = 1000))
        }
    }

    suspend fun search(query: String, includeCustom: Boolean): Any? {
        val items = database.dao.search(query).map { it.toUiModel() }.toTypedArray()
        val custom = if (!includeCustom) emptyList() else scopeProvider.search(query)
        // Database matches come before custom matches.
        return listOf(*(items + custom.toUiModels()))
    }
}
