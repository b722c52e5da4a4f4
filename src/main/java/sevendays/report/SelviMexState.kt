package sevendays.report

import com.prilavel.badesaba.R

/**
 * How one adhan of the report was played, with the icon and the name the report shows for it.
 */
enum class SelviMexState(@JvmField val iconId: Int, @JvmField val nameId: Int) {
    ON_TIME(R.drawable.ic_adhan_state_on_time, R.string.adhan_state_on_time),
    NOT_PLAY(R.drawable.ic_adhan_state_not_play, R.string.adhan_state_not_play),
    WITH_DELAY(R.drawable.ic_adhan_state_with_delay, R.string.adhan_state_with_delay)
}
