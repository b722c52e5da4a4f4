/*
 * Gson metadata carrying the id of the next episode.
 */
package com.prilavel.report.data.model.request.player

import com.google.gson.annotations.SerializedName

data class PlayerNextEpisodeEventMeta(@SerializedName("nextEpisodeId") private val nextEpisodeId: String)
