/*
 * Applies a dialog fragment's pending choices and then dismisses it. It commits a selection if
 * needed, saves a changed azan sound and patches the azan item, and pushes a changed remind id.
 * The remind item is always patched.
 */
package unnamed

class PreferenceSyncer(val fragment: AzanRemindFragment) {
    suspend operator fun invoke() {
        if (fragment.needsCommit) fragment.commitSelection()
        if (fragment.azanChanged) {
            val selectedSound = fragment.selectedAzanSound
            if (selectedSound != fragment.initialAzanSound) {
                fragment.profileAzanSettingPreferences.updateAzanSetting(fragment.azanIndex, selectedSound)
            }
            fragment.listener.setPatchAzItem(fragment.azanIndex, fragment.azanItem)
        }
        if (fragment.selectedRemindId != fragment.initialRemindId) {
            fragment.listener.setRemindId(fragment.remindIndex, fragment.selectedRemindId)
        }
        fragment.listener.setPatchReItem(fragment.remindIndex, fragment.remindItem)
        fragment.dismissDialog()
    }
}
