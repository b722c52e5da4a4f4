package app.util2

import android.app.Application
import app.action.ItemAction
import com.prilavel.media.player.data.model.Ads
import com.prilavel.media.player.data.model.Credit

/**
 * The player info's ads and credits with their server times in seconds turned into the player's
 * milliseconds (moved out of the merged AppHelpers).
 */
object PlayerInfoTimes {
    // A null list gives an empty list; a null showSkipAdTime stays null, otherwise it is
    // scaled by 1000.
    fun copyAdsWithMillis(adsList: List<Ads>?): ArrayList<Ads> = arrayListOf<Ads>().apply {
        adsList?.forEach { ad ->
            add(
                Ads(
                    id = ad.id,
                    videos = ad.videos,
                    clickLink = ad.clickLink,
                    showSkipAdTime = ad.showSkipAdTime?.times(1000),
                    thumbnail = ad.thumbnail
                )
            )
        }
    }

    fun convertCredits(
        application: Application,
        creditList: List<Credit>?
    ): ArrayList<Credit> {
        val arrayList = arrayListOf<Credit>()
        creditList?.forEach { credit ->
            val start = if (credit.startTime.toInt() == 0) 1000L else credit.startTime * 1000
            val temp = if (credit.endTime != -1L) credit.endTime * 1000 else credit.endTime
            var end = if (temp < start) start else temp
            val action = credit.actionType
            // A null title falls back to the NEXT_ITEM label for that action key, otherwise to
            // the SKIP label.
            val buttonKey = credit.title ?: when (action) {
                ItemAction.NEXT_ITEM.key -> application.getString(ItemAction.NEXT_ITEM.default)
                else -> application.getString(ItemAction.SKIP.default)
            }
            arrayList.add(
                Credit(
                    actionType = action,
                    endTime = end,
                    startTime = start,
                    title = buttonKey
                )
            )
        }
        return arrayList
    }
}
