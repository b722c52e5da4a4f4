/*
 * Picks at most one ad for each of seven named slots, leaving out ads the local database marks as
 * closed, and returns them ordered by sortAds. Within a slot, weights are raised by category
 * scores and shifted to be positive. Then either the first "static" ad wins, or one ad is drawn at
 * random in proportion to its weight. Ads and weights are changed in place.
 */
package app.ads2

import android.content.Context
import app.ads.db.AdsTable
import app.ads.db.CategoryScoreTable
import app.location3.AppSettings
import com.prilavel.ads.data.model.AdsCalendarPageResponse
import java.util.Random
import java.util.TreeMap
import kotlin.math.roundToInt

class WeightedAdsSelector(private val context: Context) : AdsSelector() {

    private val slotNames =
        arrayOf("main", "main2", "main3", "mainBottom", "mainBottom2", "mainBottom3", "mainBottom4")

    override fun selectAds(adsList: MutableList<AdsCalendarPageResponse>): ArrayList<AdsCalendarPageResponse?> {


        val result = ArrayList<AdsCalendarPageResponse?>()
        val closedAdIds = ArrayList<Int>()

        val database = AdsTable.openDatabase()
        // Rows with a negative close_count mark banners that must not be shown; their banner_id is
        // matched against the ad id.
        val cursor = database.rawQuery("SELECT * FROM ads WHERE close_count < 0", null)

        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val bannerId = cursor.getInt(cursor.getColumnIndexOrThrow("banner_id"))
            closedAdIds.add(bannerId)
            cursor.moveToNext()
        }
        cursor.close()

        // Removes from the caller's list itself, not from a copy.
        for (id in closedAdIds) {
            val iter = adsList.iterator()
            while (iter.hasNext()) {
                if (iter.next().id == id) {
                    iter.remove()
                }
            }
        }

        // One entry per slot name, so result holds seven entries before sortAds, with null where
        // no ad matches the slot.
        for (slotIndex in 0..6) {
            val slotName = slotNames[slotIndex]
            val candidates = ArrayList<AdsCalendarPageResponse>()

            for (ad in adsList) {
                if (ad.location.equals(slotName, ignoreCase = true)) {
                    candidates.add(ad)
                }
            }

            var selectedAd: AdsCalendarPageResponse? = null
            if (candidates.isNotEmpty()) {
                for (j in candidates.indices) {
                    val ad = candidates[j]
                    for (i in ad.categories.indices) {
                        // Adds to the weight stored on the shared ad object, so calling selectAds
                        // again on the same ads adds the scores again.
                        ad.weight += CategoryScoreTable.computeScore(ad.categories[i], AppSettings.getInstance(context).getSmartBannerConfig()!!.scoreReduceRate)
                    }
                }


                val order = TreeMap<Int, AdsCalendarPageResponse>()
                candidates.sortBy { it.weight }
                // shift all weights so the smallest one becomes positive
                if (candidates.isNotEmpty()) {
                    // Example: ascending weights -3 and 2 give min 4, so they become 1 and 6.
                    val min = Math.abs(candidates[0].weight) + 1
                    for (i in candidates.indices) {
                        candidates[i].weight += min
                    }
                }

                var upperBound = 0
                for (i in candidates.indices) {
                    // This match is case-sensitive; candidates are in ascending weight, so the
                    // lowest-weight static ad wins outright.
                    if (candidates[i].showType.equals("static", ignoreCase = false)) {
                        selectedAd = candidates[i]
                        break
                    } else {
                        val ad = candidates[i]
                        val weight = candidates[i].weight.roundToInt()
                        if (weight > 0) {
                            upperBound += weight
                            // Keys are running totals: weights 1 and 6 give keys 1 and 7, and each
                            // ad owns the range up to its key.
                            order[upperBound] = ad
                        }
                    }
                }

                if (selectedAd == null) {
                    // Draws from 1..upperBound; in that example ceilingEntry maps 1 to the first
                    // ad and 2..7 to the second.
                    val randomPick = Random().nextInt(upperBound) + 1
                    val foundEntry = order.ceilingEntry(randomPick)
                    selectedAd = foundEntry?.value
                }
            }

            result.add(selectedAd)

        }
        sortAds(result)
        return result
    }

}
