package app.search.model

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
