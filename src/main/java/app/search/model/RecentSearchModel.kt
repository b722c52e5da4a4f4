package app.search.model

/**
 * Model class representing a recent search entry.
 *
 * @property id Unique identifier of the recent search.
 * @property title Text content of the recent search.
 */
data class RecentSearchModel(
    val id: Int,
    val title: String,
)
