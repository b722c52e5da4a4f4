/*
 * Loads the selected prayer's state into the fragment: its table indices, title, azan and reminder
 * flags, sound ids and patches. It keeps the loaded ids and patches in the before-fields as the
 * values to restore on close. It then passes both flags to setValueOfComponent.
 */
package app.adhan.coroutines

import app.sound2.IndexTables
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment
import kotlinx.coroutines.flow.first

internal suspend fun CompleteSettingPrayTimeFragment.initPrayTimeState() {
    isAzan = CompleteSettingPrayTimeFragment.AZAN_STATUS[prayTimeItem]
    indexAzan = IndexTables.stateTransitions[prayTimeItem]
    indexRemind = IndexTables.identityIndices[prayTimeItem]
    title = mContext.getString(CompleteSettingPrayTimeFragment.TITLE_INDEX[prayTimeItem])
    if (prayTimeItem == 5) HasRabna = true
    var isAzanOn = false
    if (isAzan) {
        // azan_on is a comma list of 0/1 flags indexed by indexAzan; with the default
        // "1,1,0,0,1,0", index 1 gives "1", so the azan is on.
        isAzanOn = getPreference!!.prefs.getString("azan_on", "1,1,0,0,1,0")!!
            .split(",")[indexAzan] == "1"
        moazenId = profileAzanSettingPreferences.profileFlow(indexAzan).first()
        beforeAzanPatch = getPreference!!.getPatchAzAt(indexAzan)
        silent = azanSetting?.silentTimeOffset?:0
        beforeIdMoazen = moazenId
    }
    val isRemindOn = getPreference!!.prefs.getString("remind_on", "0,0,0,0,0,0,0,0")!!
        .split(",")[indexRemind] == "1"
    remindId = getPreference!!.getRemindId(indexRemind)
    beforeIdReminder = remindId
    beforeRemindPatch = getPreference!!.getPatchReAt(indexRemind)
    setValueOfComponent(isAzanOn, isRemindOn)
}
