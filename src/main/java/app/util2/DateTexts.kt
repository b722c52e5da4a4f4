package app.util2

import android.content.Context
import app.date.StructMonth
import com.prilavel.badesaba.R

/**
 * A date as the event screens write it: day, month name and year (moved out of the merged
 * AppHelpers; the month names are the app's month_name array, as the other screens read them).
 */
fun Context.formatQuantity(date: StructMonth): String {
    val dayStr = date.day
    val monthName =
        this.resources.getStringArray(R.array.month_name)[date.month - 1]
    return buildString {
        append(dayStr)
        append(" ")
        append(monthName)
        append(" ")
        append(date.year)
    }
}
