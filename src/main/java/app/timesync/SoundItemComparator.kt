/*
 * Orders sound entries in three bands: ids of 1000 and above first, then ids 0 and -1, then all
 * other ids, which are ordered among themselves by the mode chosen at construction.
 * SoundListSorter builds it with a Collator and passes it to Collections.sort.
 */
package app.timesync

import app.settings.model.SoundModel
import java.text.Collator

class SoundItemComparator(
    private val parent: SoundListSorter,
    private val sortMode: Int,
    private val collator: Collator
) : Comparator<SoundModel> {

    override fun compare(sound1: SoundModel, sound2: SoundModel): Int {
        val id1 = sound1.id
        val id2 = sound2.id

        if (isSpecialRange(id1, id2)) {
            val num1 = SoundListSorter.parseIntSafe(sound1.filePath)
            val num2 = SoundListSorter.parseIntSafe(sound2.filePath)

            // Mode 0 orders by downloadStatus then id, 1 by persianName through the collator, 2
            // and 3 by the number parsed from filePath ascending and descending; any other mode
            // treats the pair as equal.
            return when (sortMode) {
                0 -> {
                    val statusCompare = sound1.downloadStatus.compareTo(sound2.downloadStatus)
                    if (statusCompare != 0) {
                        statusCompare
                    } else {
                        id1.compareTo(id2)
                    }
                }

                1 -> {
                    val name1 = sound1.persianName
                    val name2 = sound2.persianName
                    collator.compare(name1, name2)
                }

                2 -> {
                    num1.compareTo(num2)
                }

                3 -> {
                    num2.compareTo(num1)
                }

                else -> 0
            }
        }

        return when {
            // Ids of 1000 and above sort in descending id order, for example 1500, 1200, 1000.
            id1 >= 1000 && id2 >= 1000 -> {
                if (id1 > id2) {
                    -1
                } else {
                    id2.compareTo(id1)
                }
            }

            id1 >= 1000 -> -1

            id2 >= 1000 -> 1

            id1 == -1 && id2 == 0 -> 0
            id1 == 0 && id2 == -1 -> 0
            // 0 and -1 tie with each other and go ahead of every ordinary id.
            id1 == 0 || id1 == -1 -> if (id2 == 0 || id2 == -1) 0 else -1

            else -> 1
        }
    }

    private fun isSpecialRange(id1: Int, id2: Int): Boolean {
        val dynamic1 = id1 == 0 || id1 == -1
        val dynamic2 = id2 == 0 || id2 == -1
        val normal1 = id1 < 1000
        val normal2 = id2 < 1000

        return !dynamic1 && !dynamic2 && normal1 && normal2
    }
}
