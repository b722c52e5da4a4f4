/*
 * Player feature metadata for Gson, with a mutable episode id.
 */
package com.prilavel.report.data.model.request.player

import com.google.gson.annotations.SerializedName

data class PlayerFeatureMeta(
    @SerializedName("contentId") private var contentId: String,
    @SerializedName("episodeId") private var episodeId: String?,
    @SerializedName("trailerIndex") private val trailerIndex: Int?,
    @SerializedName("type") private val type: String,
) {
    /**
     * Accepts null, and the new value also changes equals and hashCode results.
     */
    fun setEpisodeId(episodeId: String?) {
        this.episodeId = episodeId
    }
}
