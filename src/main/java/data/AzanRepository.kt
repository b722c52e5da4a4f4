package data

import alarms.PreferencesStore
import android.content.Context
import app.azan3.AzanPrayer
import app.azan3.PrayerName
import app.datastore.flow.ProfileStore
import app.location3.AppSettings
import app.settings.model.AfternoonAlarmOption
import app.settings.model.AsrFlagOption
import app.settings.model.AzanSettings
import app.settings.model.BooleanOption
import app.settings.model.EshaAlarmOption
import app.settings.model.EshaFlagOption
import app.settings.model.FlagOption
import app.settings.model.MaghrebAlarmOption
import app.settings.model.MaghrebFlagOption
import app.settings.model.MidnightAlarmOption
import app.settings.model.MorningAlarmOption
import app.settings.model.NoonAlarmOption
import app.settings.model.RalteLorSetting
import app.settings.model.SobhFlagOption
import app.settings.model.SunriseAlarmOption
import app.settings.model.SunsetAlarmOption
import app.settings.model.ZohrFlagOption
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import kotlinx.coroutines.flow.first

/**
 * The quick azan and alarm settings (provideTokenManager's repository): the on/off switches of the
 * azans (azan_on) and alarms (remind_on) and the public-setting flags in AppSettings' preferences,
 * each prayer's azan and alarm settings in the [preferencesStore] DataStore, each azan's moazzen in
 * the profile's azan-settings [profileStore]. The quick pages edit every prayer at once: a save
 * writes the setting of all azans or all alarms; the pages show the morning one.
 */
class AzanRepository(
    private val context: Context,
    private val preferencesStore: PreferencesStore,
    private val profileStore: ProfileStore
) {

    private val settings: AppSettings
        get() = AppSettings.getInstance(context)

    /** The previews (an AzanPrayer or a PrayerName) whose sound is playing. */
    private val playingPreviews = mutableSetOf<Any>()

    // ---- azans ----

    /** The five azan switches, in azan_on's slots (AzanPrayer.index). */
    fun getAzanStatus(): List<FlagOption> {
        val azanOn = settings.azanOn
        return listOf(
            SobhFlagOption(azanOn[AzanPrayer.SOBH.index]),
            ZohrFlagOption(azanOn[AzanPrayer.ZOHR.index]),
            AsrFlagOption(azanOn[AzanPrayer.ASR.index]),
            MaghrebFlagOption(azanOn[AzanPrayer.MAGHREB.index]),
            EshaFlagOption(azanOn[AzanPrayer.ESHA.index])
        )
    }

    /** Stores one azan's switch; true once written. */
    fun updateAzanStatus(azanStatus: FlagOption): Boolean {
        val prayer = when (azanStatus) {
            is SobhFlagOption -> AzanPrayer.SOBH
            is ZohrFlagOption -> AzanPrayer.ZOHR
            is AsrFlagOption -> AzanPrayer.ASR
            is MaghrebFlagOption -> AzanPrayer.MAGHREB
            is EshaFlagOption -> AzanPrayer.ESHA
        }
        settings.setAzanOn(prayer.index, azanStatus.enabled)
        return true
    }

    suspend fun getAzanSettings(prayer: AzanPrayer): AzanSettings = preferencesStore.getAzanSetting(prayer)

    suspend fun saveAzanSettings(azanSettings: AzanSettings) {
        preferencesStore.saveAllAzanSettings(azanSettings)
    }

    /** An absent key reads as true: the public settings count as on until turned off. */
    fun loadPublicAzanSetting(): Boolean = settings.prefs.getBoolean(PUBLIC_AZAN_KEY, true)

    /**
     * Stores the flag; turning it on also gives every azan the morning azan's settings and
     * moazzen.
     */
    suspend fun savePublicAzanSetting(isPublic: Boolean): Boolean {
        settings.prefs.edit().putBoolean(PUBLIC_AZAN_KEY, isPublic).apply()
        if (isPublic) {
            preferencesStore.saveAllAzanSettings(preferencesStore.getAzanSetting(AzanPrayer.SOBH))
            val moazzenId = profileStore.profileFlow(AzanPrayer.SOBH.index).first()
            AzanPrayer.entries.forEach { profileStore.editProfile(it.index, moazzenId) }
        }
        return true
    }

    /** The do-not-disturb hint, shown once per stored request (absent reads as off). */
    fun isDndSnackBarActive(): ConsumableValue<Boolean> =
        ConsumableValue(settings.prefs.getBoolean(DND_SNACK_BAR_KEY, false))

    /** Flips the azan preview between playing and stopped; returns whether it now plays. */
    fun playOrPauseAzan(prayer: AzanPrayer): Boolean = togglePreview(prayer)

    // ---- alarms ----

    /** The eight alarm switches, in remind_on's slots (PrayerName.index). */
    fun getAlarmStatus(): List<BooleanOption> {
        val remindOn = settings.remindOn
        return listOf(
            MorningAlarmOption(remindOn[PrayerName.SOBH.index]),
            SunriseAlarmOption(remindOn[PrayerName.TOLU.index]),
            NoonAlarmOption(remindOn[PrayerName.ZOHR.index]),
            AfternoonAlarmOption(remindOn[PrayerName.ASR.index]),
            SunsetAlarmOption(remindOn[PrayerName.GHORUB.index]),
            MaghrebAlarmOption(remindOn[PrayerName.MAGHREB.index]),
            EshaAlarmOption(remindOn[PrayerName.ESHA.index]),
            MidnightAlarmOption(remindOn[PrayerName.NIME_SHAB.index])
        )
    }

    /** Stores one alarm's switch; false for an option that is no alarm's. */
    fun applyRalteLorStatus(alarmStatus: BooleanOption): Boolean {
        val prayer = when (alarmStatus) {
            is MorningAlarmOption -> PrayerName.SOBH
            is SunriseAlarmOption -> PrayerName.TOLU
            is NoonAlarmOption -> PrayerName.ZOHR
            is AfternoonAlarmOption -> PrayerName.ASR
            is SunsetAlarmOption -> PrayerName.GHORUB
            is MaghrebAlarmOption -> PrayerName.MAGHREB
            is EshaAlarmOption -> PrayerName.ESHA
            is MidnightAlarmOption -> PrayerName.NIME_SHAB
            else -> return false
        }
        settings.setRemindOn(prayer.index, alarmStatus.enabled)
        return true
    }

    /** Null while nothing is stored for the prayer. */
    suspend fun getRalteLorSetting(prayer: PrayerName): RalteLorSetting? =
        preferencesStore.observeAlarm(prayer).first()

    /** Gives every alarm [setting]. */
    suspend fun savePrayAlarmSettings(setting: RalteLorSetting): Boolean {
        PrayerName.entries.forEach { preferencesStore.saveAlarmSetting(it, setting) }
        return true
    }

    /**
     * Sets the alarms' play time, in minutes from the prayer; a time past [ALARM_TIME_LIMIT]
     * minutes either way is not applied (false).
     */
    suspend fun setAlarmPlayTime(minutes: Int): Boolean {
        if (minutes !in -ALARM_TIME_LIMIT..ALARM_TIME_LIMIT) return false
        return savePrayAlarmSettings(shownAlarmSetting().copy(playAlarmTime = minutes))
    }

    /** One minute later, up to [maxMinutes]; returns the setting now stored. */
    suspend fun increaseAlarmPlayTime(maxMinutes: Int): RalteLorSetting {
        val setting = shownAlarmSetting()
        if (setting.playAlarmTime >= maxMinutes) return setting
        val later = setting.copy(playAlarmTime = setting.playAlarmTime + 1)
        savePrayAlarmSettings(later)
        return later
    }

    /** One minute earlier, down to -[ALARM_TIME_LIMIT]; returns the setting now stored. */
    suspend fun reduceAlarmPlayTime(): RalteLorSetting {
        val setting = shownAlarmSetting()
        if (setting.playAlarmTime <= -ALARM_TIME_LIMIT) return setting
        val earlier = setting.copy(playAlarmTime = setting.playAlarmTime - 1)
        savePrayAlarmSettings(earlier)
        return earlier
    }

    /** An absent key reads as true: the public settings count as on until turned off. */
    fun loadPublicAlarmSetting(): Boolean = settings.prefs.getBoolean(PUBLIC_ALARM_KEY, true)

    /**
     * Stores the flag; turning it on also gives every alarm the morning alarm's settings and
     * sound.
     */
    suspend fun savePublicAlarmSetting(isPublic: Boolean): Boolean {
        settings.prefs.edit().putBoolean(PUBLIC_ALARM_KEY, isPublic).apply()
        if (isPublic) {
            savePrayAlarmSettings(shownAlarmSetting())
            settings.setAllRemindIds(settings.getRemindId(PrayerName.SOBH.index))
        }
        return true
    }

    /** Flips the alarm preview between playing and stopped; returns whether it now plays. */
    fun playOrPauseAlarm(prayer: PrayerName): Boolean = togglePreview(prayer)

    private suspend fun shownAlarmSetting(): RalteLorSetting = preferencesStore.getAlarmSetting(PrayerName.SOBH)

    @Synchronized
    private fun togglePreview(preview: Any): Boolean =
        if (playingPreviews.remove(preview)) false else playingPreviews.add(preview)

    companion object {
        /** The alarm play time's bound either way, in minutes (the page's seek bar spans -120..120). */
        const val ALARM_TIME_LIMIT = 120
        const val PUBLIC_AZAN_KEY = "PublicSettingAzan"
        const val PUBLIC_ALARM_KEY = "PublicSettingAlarm"
        const val DND_SNACK_BAR_KEY = "dndSnackBar"
    }
}
