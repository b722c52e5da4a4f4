/*
 * Describes one search result: title, optional destination, tags, token flag, open type, path and
 * optional badge.
 */
package app.search.model3

data class SearchResultEntity(
    val title: String,
    val destination: String?,
    val tags: List<String>,
    val needToken: Boolean,
    val openType: String,
    val path: String,
    val badgeModel: BadgeEntity?,
) {
    /**
     * Body property, so results with equal fields compare equal whatever this holds.
     */
    var rowId: Int = 0
}
