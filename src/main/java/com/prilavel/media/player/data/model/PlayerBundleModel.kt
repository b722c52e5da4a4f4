package com.prilavel.media.player.data.model

/**
 * What the player is asked to play, handed to it in its arguments ("params"): a VOD movie or
 * episode, a VOD trailer, or a video whose info comes along Base64-encoded (Aparat). id is the
 * content id the player reports and loads.
 */
sealed class PlayerBundleModel(val id: String) : app.named.PlayerBundleModel(id) {

    /**
     * A movie (title null) or a series episode; title is the episode id.
     */
    class Vod(val contentId: String, val title: String?) : PlayerBundleModel(contentId)

    /**
     * A trailer of a content; title is the episode id, index the trailer's index, if given.
     */
    class VodTrailer(val contentId: String, val title: String?, val index: Int?) :
        PlayerBundleModel(contentId)

    /**
     * A video whose VideoPlayerInfo JSON is in data, Base64-encoded; appName is its id.
     */
    class Aparat(
        val appName: String,
        val contentType: String? = null,
        val data: String?,
        val postTargetSection: String? = null
    ) : PlayerBundleModel(appName)
}
