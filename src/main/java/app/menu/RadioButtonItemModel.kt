package app.menu

/**
 * Pairs an integer value with the name shown for that option.
 */
internal data class RadioButtonItemModel(
    val value: Int,
    val name: String,
)
