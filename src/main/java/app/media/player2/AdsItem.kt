/*
 * Playlist item state that carries the ad currently selected for playback.
 */
package app.media.player2

import com.prilavel.media.player.data.model.Ads

data class AdsItem(val currentAd: Ads): PlayListVideoTypeUiState()
