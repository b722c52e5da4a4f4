/*
 * Holds one news list row: its id, content type and an ad response that may be null.
 */
package app.model6

import com.prilavel.ads.data.model.AdsResponse

data class NewsListItem(
    @JvmField val id: Int,
    @JvmField val type: ContentType,
    @JvmField val adsResponse: AdsResponse?
){
    override fun toString(): String {
        return "NewsItem(id=$id, type=$type, adsResponse=$adsResponse)"
    }
}
