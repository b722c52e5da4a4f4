/*
 * Holds a badge's title plus its background and title colors as strings.
 */
package app.search.model3

data class BadgeEntity(
    val title: String,
    val backgroundColor: String,
    val titleColor: String,
)
