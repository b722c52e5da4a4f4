/*
 * One-argument fragment callback: kind 0 prepares the media player with the given string, and any
 * other kind applies a filter click by index, then scrolls to the top.
 */
package app.soundselect

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment
import kotlin.jvm.internal.Lambda

class SoundSelectionCallback(
    val fragment: SelectSoundFragment,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { fragment.prepareMediaPlayer(0, false, p1 as String); Unit }
        else -> { fragment.manageFilterItemClick(p1 as Int); fragment.smoothScrollToPosition(0); Unit }
    }
}
