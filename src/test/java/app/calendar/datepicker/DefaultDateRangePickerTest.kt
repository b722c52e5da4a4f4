package app.calendar.datepicker

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.date.StructMonth
import app.date.TimeOfDay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The birthday picker (variant 0) opens on 1 Farvardin 1365 until a date is set; the date-and-time
 * picker hands the date it was set to, then the time, on OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultDateRangePickerTest {
    @Test
    fun okHandsTheStartOrSetDateThenTheTime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<String>()

        DefaultDateRangePicker(activity, { d -> picked.add("${d.year}/${d.month}/${d.day}") }, "birthday", true, 0).show()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1365/1/1"), picked)

        picked.clear()
        val picker = DefaultDateRangePicker(
            activity,
            { d -> picked.add("${d.year}/${d.month}/${d.day}") },
            { t -> picked.add("${t.hour}:${t.minute}") },
            "remind",
        )
        picker.setDateTime(StructMonth(1404, 7, 15), TimeOfDay(9, 30), true)
        picker.show()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1404/7/15", "9:30"), picked)
    }
}
