/*
 * Defines five azan prayers, each tied to its preferences key, calendar event type id, title
 * string resource and calendar color, so code holding one entry can reach all the rest through it.
 */
package app.azan3

import com.prilavel.badesaba.R

import alarms.AzanPreferenceKeys
import androidx.datastore.preferences.core.Preferences
import app.calendar.model2.CalendarColor
import app.calendar.model2.EventType
import app.ui.text.UiText.ResourceErrorMessage
import app.ui.text.UiText

/**
 * index is set by hand and differs from the ordinal: the values run 0, 1, 2, 4, 5, so MAGHREB has
 * ordinal 3 but index 4. No entry passes icon, so all five get the default drawable.
 */
enum class AzanPrayer(
    val dataStoreKey: Preferences.Key<String>,
    val index: Int,
    val type: String,
    val title: UiText,
    val color: CalendarColor,
    val icon: Int = R.drawable.ic_calendar_note
) {
    SOBH(
        dataStoreKey = AzanPreferenceKeys.sobhAzan,
        index = 0,
        type = EventType.AZAN_SOBH.typeId,
        title = ResourceErrorMessage(R.string.textFajr),
        color = CalendarColor.AZAN_SOBH_COLOR
    ), ZOHR(
        dataStoreKey = AzanPreferenceKeys.zohrAzan,
        index = 1,
        type = EventType.AZAN_ZOHR.typeId,
        title = ResourceErrorMessage(R.string.textDhur),
        color = CalendarColor.AZAN_ZOHR_COLOR
    ),
    ASR(
        dataStoreKey = AzanPreferenceKeys.asrAzan,
        index = 2,
        type = EventType.AZAN_ASR.typeId,
        title = ResourceErrorMessage(R.string.textAsr),
        color = CalendarColor.AZAN_ASR_COLOR
    ),
    MAGHREB(
        dataStoreKey = AzanPreferenceKeys.maghrebAzan,
        index = 4,
        type = EventType.AZAN_MAGHREB.typeId,
        title = ResourceErrorMessage(R.string.textMaghreb),
        color = CalendarColor.AZAN_MAGHREB_COLOR
    ),
    ESHA(
        dataStoreKey = AzanPreferenceKeys.eshaAzan,
        index = 5,
        type = EventType.AZAN_ESHA.typeId,
        title = ResourceErrorMessage(R.string.textIsha),
        color = CalendarColor.AZAN_ESHA_COLOR
    ),
    ;
}
