/*
 * Saves the chosen azan sound either for every azan or for a single position. For all azans, it
 * writes the sound id through a data store edit, then rebuilds the whole comma separated patch
 * list from the current selected path. Otherwise, it saves the sound and path for that position
 * alone.
 */
package app.soundselect

import androidx.datastore.preferences.core.edit
import app.datastore.flow.SetAllPreferencesAction
import app.digits.ViewInflater
import app.location3.AppSettings
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel

class AzanPatchSaver(
    private val model: SelectSoundViewModel,
    private val soundId: Int,
    private val position: Int,
) {

    suspend fun save() {
        if (model.applyForAllAzans) {
            val repository = model.repository
            repository.sourceProvider.dataStore.edit(SetAllPreferencesAction(soundId, null))
            val azanPath: String = AppSettings.patch_Select_azan
            val namesModel = repository.getNames()
            val array = namesModel.getPatchAzArray()
            // One comma separated entry per azan, all set to the same path
            val builder = StringBuilder()
            var i = 0
            // With 5 entries, this adds four "path," pieces and the fifth comes without a trailing
            // comma; an empty array still yields one path.
            while (i < array.size - 1) {
                builder.append(azanPath).append(",")
                i++
            }
            val patchedValue = builder.append(azanPath).toString()
            ViewInflater.saveString(namesModel.prefs, "patch_az", patchedValue)
        } else {
            val repository = model.repository
            repository.sourceProvider.saveSelectedSound(position, soundId)
            val azanPath: String = AppSettings.patch_Select_azan
            repository.getNames().setPatchAz(position, azanPath)
        }
    }
}
