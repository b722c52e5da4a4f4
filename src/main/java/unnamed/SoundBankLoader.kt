/*
 * Returns day info for the azan sound index: fetched when the index is 1000 or more, otherwise
 * built.
 */
package unnamed

class SoundBankLoader(private val loader: AzanRemindFragment) {

    suspend operator fun invoke() =
        loader.selectSoundRepository.run { loader.azanSoundIndex.let {
            if (it >= 1000) fetchDayInfo(it) else buildDayInfo(it) } }
}
