/*
 * Marks the boolean event as consumed and, only when its value is true, has the sound selection
 * fragment refresh after a deletion.
 */
package app.soundselect

import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment

class AfterDeleteCollector(private val fragment: SelectSoundFragment) {
    suspend fun collect(result: ConsumableValue<Boolean>) {
        result.consumed = true
        val isAfterDelete = result.value as Boolean
        if (isAfterDelete) {
            fragment.updateAfterDelete()
        }
    }
}
