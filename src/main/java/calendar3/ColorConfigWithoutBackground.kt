package calendar3

/**
 * The colours of the date notification without a background: only the day number and its badge
 * (the date texts take the theme's colours).
 */
data class ColorConfigWithoutBackground(
    val dayTextColor: Int,
    val dayBackgroundColor: Int
)
