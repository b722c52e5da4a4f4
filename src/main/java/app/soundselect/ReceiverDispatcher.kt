/*
 * Acts as a one-argument bound function reference, where kind chooses which receiver member is
 * called and how the argument is cast. Kinds 0 to 3 drive the sound selection fragment, 4 the
 * power saving warning fragment, 5 calls j on the receiver, 6 selects an event duration, and any
 * other kind selects an event color. Each branch returns Unit. A receiver or argument of the wrong
 * type throws a cast exception.
 */
package app.soundselect

import app.calendar.event.ThemeColorOption
import app.menu.RadioButtonItemModel
import com.prilavel.events.presentation.ui.add.AddEventViewModel
import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogFragment
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kz.j1
import sevendays.report.SevenDaysReportPageStatus

class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    // kind selects which member of the bound receiver this reference calls
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { (receiver as SelectSoundFragment).setupRecyclerView(p1 as List<* >); Unit }
        1 -> { (receiver as SelectSoundFragment).showSortBottomSheet(p1 as Int); Unit }
        2 -> { (receiver as SelectSoundFragment).smoothScrollToPosition(p1 as Int); Unit }
        3 -> { (receiver as SelectSoundFragment).showBannerSlider(p1 as List<* >); Unit }
        4 -> { (receiver as AdhanPowerSavingWarningLogFragment).setupViewByPageType(p1 as SevenDaysReportPageStatus); Unit }
        5 -> { (receiver as j1).j(p1 as Throwable); Unit }
        6 -> { (receiver as AddEventViewModel).onDurationSelected(p1 as RadioButtonItemModel); Unit }
        else -> { (receiver as AddEventViewModel).onEventColorSelected(p1 as ThemeColorOption); Unit }
    }
}
