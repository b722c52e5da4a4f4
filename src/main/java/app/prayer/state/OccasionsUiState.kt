package app.prayer.state

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel

/**
 * The day's occasions, as the occasion list shows them.
 */
data class OccasionsUiState(
    val occasionList: List<EvnotroOccasionModel>
)
