/*
 * Sorts a sound list in place through SoundItemComparator and supplies the lenient number parser
 * that the comparator uses for file paths.
 */
package app.timesync

import app.settings.model.SoundModel
import java.text.Collator
import java.util.Collections

class SoundListSorter {

    fun sortSounds(mode: Int, soundList: MutableList<SoundModel>) {
        val collator: Collator = Collator.getInstance()
        val comparator: Comparator<SoundModel> = SoundItemComparator(this, mode, collator)
        Collections.sort(soundList, comparator)
    }

    companion object {
        @JvmStatic
        fun parseIntSafe(value: String?): Int {
            if (value == null || value.isBlank()) return 0

            return try {
                val cleaned = value.replace(":", "", false)
                cleaned.toInt()
            } catch (e: Exception) {
                0
            }
        }
    }
}
