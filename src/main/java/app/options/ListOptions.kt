/*
 * Fills two lists in the same order from construction: day-limit titles from a string resource and
 * the numbers in `limitList`, so callers can read a title and its number by the same index.
 */
package app.options

import com.prilavel.badesaba.R

import android.content.Context

class ListOptions(mContext: Context) {

    val stringItems: ArrayList<String?> = ArrayList()
    val numberItems: ArrayList<Int?> = ArrayList()

    init {
        val limitList = arrayOf(1000, 2, 3, 4, 5, 6, 8, 9, 10, 11)
        stringItems.clear()
        stringItems.addAll(
            mContext.resources.getStringArray(R.array.array_title_maximum_day)
        )
        numberItems.clear()
        numberItems.addAll(
            limitList
        )
    }
}
