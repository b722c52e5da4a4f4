/*
 * Looks up a stored card entry by name for the current profile and returns it as a CheckUriModel,
 * paired with a flag that negates UriManager.isNotHttpLink on the stored link.
 * buildPaymentRedirect reuses that lookup, then swaps the link for a redirect URL and marks it as
 * needing a token.
 */
package app.card.link

import android.content.Context
import app.download.UriManager
import app.filter.CheckUriModel
import app.location3.AppSettings
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import app.config.urls.UrlKey
import app.layout2.LazyFactory
import app.typed.CardDatabase
import java.util.regex.Pattern

class CardLinkProvider(
    private val context: Context,
    private val preference: AppSettings
) {

    fun checkCardLink(cardName: String): Pair<Boolean, CheckUriModel> {
        val uriModel = findCardInfo(cardName)
        val needToCheck = !UriManager.isNotHttpLink(uriModel.link)

        return Pair(needToCheck, uriModel)
    }

    /**
     * The flag comes from the stored link before it is overwritten, so it says nothing about the
     * redirect URL.
     */
    fun buildPaymentRedirect(transactionID: String, paymentType: String): Pair<Boolean, CheckUriModel> {
        val uriModel = findCardInfo(paymentType)
        val needToCheck = !UriManager.isNotHttpLink(uriModel.link)

        var link = preference.getBaseUrl(UrlKey.GENERAL_URL_KEY.key)
        // For base B and ID 42, Bill gives B/bill/payment/redirect/42; an unlisted type gives B42,
        // with no slash added.
        link = when (paymentType) {
            "Charge" -> "$link/charge/payment/redirect/$transactionID"
            "Bill" -> "$link/bill/payment/redirect/$transactionID"
            "AlnoLio" -> "$link/internet-packages/payment/redirect/$transactionID"
            "Charity" -> "$link/charities/payment/redirect/$transactionID"
            else -> "$link$transactionID"
        }

        // Only here is the redirect embedded: each http or https URL inside the stored link is
        // replaced by it, keeping the rest; otherwise the built link stands alone.
        if (UriManager.isNotHttpLink(uriModel.link)
            && uriModel.link.contains("generalWebView")
        ) {
            link = Pattern.compile("(https?://[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?)")
                .matcher(uriModel.link).replaceAll(link)
        }

        uriModel.link = link
        uriModel.needToken = true

        return Pair(needToCheck, uriModel)
    }

    fun findCardInfo(key: String): CheckUriModel {
        val profileID =
            (LazyFactory.inject(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
        // getInstance opens (and on first use creates) the card table that the lookup reads.
        CardDatabase.getInstance(context)
        val entity = CardDatabase.getCardByName(key, profileID)

        // With no stored card, a default CheckUriModel is returned.
        return if (entity != null)
            CheckUriModel(entity.link, entity.openType, entity.needToken, entity.title)
        else
            CheckUriModel()
    }
}
