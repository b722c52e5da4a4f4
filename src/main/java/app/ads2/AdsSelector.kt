/*
 * Base for strategies that turn fetched ads into a display list: subclasses choose ads in
 * selectAds and then order them with sortAds.
 */
package app.ads2

import com.prilavel.ads.data.model.AdsCalendarPageResponse

abstract class AdsSelector {
    abstract fun selectAds(adsList: MutableList<AdsCalendarPageResponse>): ArrayList<AdsCalendarPageResponse?>

    // "top_all" ads come first, null slots are dropped
    fun sortAds(list: ArrayList<AdsCalendarPageResponse?>) {
        val topAds = list.filterNotNull().filter { it.position.equals("top_all", ignoreCase = true) }.toMutableList()
        val otherAds = list.filterNotNull().filter { !it.position.equals("top_all", ignoreCase = true) }.toMutableList()
        // Within each group, higher weight goes first; ties keep their earlier order, since
        // sortByDescending is stable.
        topAds.sortByDescending { it.weight }
        otherAds.sortByDescending { it.weight }
        list.clear()
        list.addAll(topAds)
        list.addAll(otherAds)
    }
}
