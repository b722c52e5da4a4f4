package com.prilavel.media.player.data.model

/**
 * The player's loaded content: the video's info and the content id it was loaded for.
 */
data class ModelData(val info: VideoPlayerInfo, val id: String)
