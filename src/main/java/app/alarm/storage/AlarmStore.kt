package app.alarm.storage

import alarms.PreferencesStore
import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.azan.cache.LantaNiaDao
import app.azan3.PrayerName
import app.jobs.LazyServiceFactory
import app.location3.AppSettings
import app.prefs.EmptyPreferencesOnCorruption
import app.profile2.CurrentUserIdProvider
import app.settings.model.RalteLorSetting
import app.datastore.DataStoreHolder
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

class AlarmStore(
    val mContext: Context,
    val preferences: CurrentUserIdProvider,
) {
    // Shared preferences DataStore, created once and cached for later instances
    val gsonStore: PreferencesStore = run {
        // Reuse the DataStore cached in DataStoreHolder so every AlarmStore shares one
        // instance; only the first construction creates and stores it.
        val ds = DataStoreHolder.dataStore ?: run {
            val file = EmptyPreferencesOnCorruption.defaultHandler
            // A corrupt preferences file is replaced with the handler's data instead of making
            // reads fail.
            val handler = ReplaceFileCorruptionHandler(file)
            val scopeDispatcher = Dispatchers.IO
            // The DataStore scope has its own Job on the IO dispatcher and is never cancelled
            // here, so it outlives this instance.
            val coroutineScope = CoroutineScope(scopeDispatcher + Job())
            val producer = LazyServiceFactory(mContext, 1)
            PreferenceDataStoreFactory.create(
                corruptionHandler = handler,
                scope = coroutineScope,
                produceFile = { producer() as File }
            ).also { DataStoreHolder.dataStore = it }
        }
        val gson = Gson()
        PreferencesStore(ds, gson)
    }

    private val dataSource: kotlin.Lazy<AppSettings> = lazy {
        AppSettings.getInstance(mContext)
    }

    /**
     * The user id is read on first access, not at construction.
     */
    private val cacheStore: kotlin.Lazy<LantaNiaDao> = lazy {
        LantaNiaDao.getInstance(mContext, preferences.getUserId())
    }

    fun getDataSource(): AppSettings {
        return dataSource.value
    }


    /**
     * Blocks the calling thread until the first emission; a null value falls back to a default
     * RalteLorSetting.
     */
    fun getAlarmSetting(alarmType: PrayerName): RalteLorSetting =
        runBlocking { gsonStore.observeAlarm(alarmType).first() }
            ?: RalteLorSetting()


}
