package app.timesync

import app.settings.model.SoundModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The select-sound list order: own sounds (id 1000 up) newest first, then the defaults 0/-1, then the rest by mode. */
class SoundListSorterTest {

    private fun sound(id: Int, downloadStatus: Int, name: String = "s$id", duration: String? = null) =
        SoundModel(id, downloadStatus, name, name).apply { filePath = duration }

    @Test
    fun ownSoundsThenDefaultsThenByDownloadStateAndId() {
        val list = mutableListOf(sound(7, 1), sound(3, 2), sound(1000, 1), sound(0, 1), sound(5, 1), sound(1002, 1))

        SoundListSorter().sortSounds(0, list)

        assertEquals(listOf(1002, 1000, 0, 5, 7, 3), list.map { it.id })
    }

    @Test
    fun durationModesCompareTheNumberWithoutColons() {
        val list = mutableListOf(sound(4, 1, duration = "2:05"), sound(2, 1, duration = "0:59"), sound(9, 1, duration = null))

        SoundListSorter().sortSounds(3, list)

        assertEquals(listOf(4, 2, 9), list.map { it.id })
    }

    @Test
    fun soundsOfEqualIdKeepTheirOrder() {
        val list = mutableListOf(sound(0, 1, "a"), sound(5, 1), sound(0, 1, "b"), sound(1000, 1, "c"), sound(1000, 1, "d"))

        SoundListSorter().sortSounds(0, list)

        assertEquals(listOf("c", "d", "a", "b", "s5"), list.map { it.persianName })
    }
}
