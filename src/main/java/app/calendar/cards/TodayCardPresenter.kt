/*
 * Shows today's day and month name on a small card, refreshing when the date changes or when an
 * update carries its key, matched case-insensitively.
 */
package app.calendar.cards

import android.content.Context
import android.view.ViewGroup
import app.card3.SmallCard
import app.date.StructDay
import com.prilavel.badesaba.R
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone
import ui.card.EmptyCardModel

class TodayCardPresenter(
    context: Context,
    cardData: EmptyCardModel,
    container: ViewGroup,
) : SmallCard(context, cardData, container) {

    override fun onDateChanged() {
        onUpdate(cardKey = CARD_KEY)
    }

    override fun initialize() {
        bindData(cardData)
    }

    override fun onRemove(cardKey: String) = Unit

    override fun onDestroyView() {
        instance = null
    }

    override fun onUpdate(cardKey: String) {
        if (CARD_KEY.equals(cardKey, ignoreCase = true)) {
            val timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(timeZone)
            // Calendar.MONTH is zero-based, hence the +1. toMonth converts this calendar day into
            // the month structure whose day and month feed the footer.
            val today = StructDay(
                /* year = */ calendar[Calendar.YEAR],
                /* month = */ calendar[Calendar.MONTH] + 1,
                /* day = */ calendar[Calendar.DAY_OF_MONTH],
                /* timeZone = */ timeZone,
                /* millis = */ calendar.timeInMillis
            ).toMonth()

            cardData.label = context.getString(R.string.your_today_time)
            // The converted month is 1-based while the month_name array is indexed from 0, so
            // month 1 reads element 0.
            cardData.footer = context.getString(
                R.string.today_footer,
                today.day,
                context.resources.getStringArray(R.array.month_name)[today.month - 1]
            )

            initialize()
        }
    }

    companion object {
        /**
         * Weak reference cleared in onDestroyView.
         */
        var instance: WeakReference<TodayCardPresenter>? = null
        private const val CARD_KEY = "myTodayCard"
    }
}
