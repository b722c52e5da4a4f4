/*
 * Shows every fetched ad: it copies the input list and only orders it with the shared sortAds.
 */
package app.ads2

import com.prilavel.ads.data.model.AdsCalendarPageResponse

class AllAdsSelector : AdsSelector() {
    override fun selectAds(adsList: MutableList<AdsCalendarPageResponse>): ArrayList<AdsCalendarPageResponse?> {
        val resultList = ArrayList<AdsCalendarPageResponse?>(adsList)
        sortAds(resultList)
        return resultList
    }
}
