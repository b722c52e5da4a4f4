/*
 * Saves the azan sound type found for this fragment into soundDataStore on that store's
 * dispatcher. Then, if the alarm settings differ from the defaults in type or index, it sets the
 * PublicSettingAlarm preference to false.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun AzanRemindFragment.runPublicSettingAlarmWorker() {

    val azanSoundType = findAzanSoundType(this)

    withContext(soundDataStore.dispatcher) {
        soundDataStore.update(azanSoundType, alarmSettings)
    }

    when {
        alarmSettings.type != defaultAlarmSettings.type -> {
            prayerSettings.putBooleanPref("PublicSettingAlarm", false)
        }
        alarmSettings.index != defaultAlarmSettings.index -> {
            prayerSettings.putBooleanPref("PublicSettingAlarm", false)
        }
    }
}
