package app.search.model

import com.prilavel.search.data.datasources.remote.models.BadgeResponseModel

class BadgeModel(
    val title: String,
    private val backgroundColor: String,
    private val titleColor: String
) {
    /**
     * Adds a leading # when missing, so "FF0000" becomes "#FF0000".
     */
    fun getBackgroundColor(): String {
        return if (backgroundColor.startsWith("#")) backgroundColor else "#$backgroundColor"
    }

    fun getTitleColor(): String {
        return   if(titleColor.startsWith("#")) titleColor else "#$titleColor"
    }
}

/** The badge an item shows, from the server's badge; null when the item has none. */
fun BadgeResponseModel?.toBadgeModel(): BadgeModel? {
    this ?: return null
    return BadgeModel(
        title = text,
        backgroundColor = backgroundColor,
        titleColor = titleColor
    )
}
