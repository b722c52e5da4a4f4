package app.prayer.state

/**
 * occasionList is untyped, so whoever renders it must cast each item.
 */
data class OccasionsUiState(
    val occasionList: List<Any>
)
