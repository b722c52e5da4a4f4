package calendar3

/**
 * The colours of the date notification drawn on a background, as its previews paint them:
 * the background, the date texts, the day number and the day number's badge.
 */
data class ColorConfigWithBackground(
    val backgroundColor: Int,
    val textColor: Int,
    val dayTextColor: Int,
    val dayBackgroundColor: Int
)
