package app.adhan.coroutines

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment

// Puts the sounds and patches back to their values from before editing, then closes.
internal suspend fun CompleteSettingPrayTimeFragment.savePrayTimeSettingsState() {
    // Playback stops before the earlier values are restored.
    if (isPlay) stop()
    if (isAzan) {
        // The profile is written only when the id changed; the patch is written either way.
        if (beforeIdMoazen != moazenId)
            profileAzanSettingPreferences.editProfile(indexAzan, beforeIdMoazen)
        getPreference!!.setPatchAz(indexAzan, beforeAzanPatch)
    }
    if (beforeIdReminder != remindId) getPreference!!.setRemindId(
        indexRemind,
        beforeIdReminder
    )
    getPreference!!.setPatchRe(indexRemind, beforeRemindPatch)
    destroy()
}
