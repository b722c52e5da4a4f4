/*
 * Turns UI state objects into changes on a PlayerFragment's views, window and audio. Each handler
 * is built with one fixed stateType, and every call casts the incoming Any to the type that number
 * selects: 2 PlayerUiState, 1 PlayBackStateChangedUiState, 3 PlayListVideoTypeUiState, 5
 * AdsStateOnShowing, 0 and 4 numeric Pairs, anything else PlayerCreditUiState. A value of the
 * wrong type makes the cast throw ClassCastException. The handler keeps no state of its own, so
 * separate handlers for different types can share one fragment.
 */
package app.media.player2

import android.media.AudioManager
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import app.action.ItemAction
import com.prilavel.media.player.ui.player.PlayerFragment

// stateType selects which kind of state this handler receives
class PlayerStateHandler (private val playerFragment: PlayerFragment, private val stateType: Int) : (Any) -> Unit {

    override fun invoke(uiState: Any) {
        when (stateType) {

            2 -> {
                // After this cast the smart cast lets the fields below be read without further
                // casts.
                uiState as PlayerUiState
                playerFragment.binding.apply {
                    // The error layout is hidden on every PlayerUiState, and a present error is
                    // then handed to managePlayerErrors.
                    layPlayerError.root.visibility = View.GONE
                    pbVideoLoading.visibility =
                        if (uiState.isLoading) View.VISIBLE else View.GONE
                }
                uiState.error?.let {
                    playerFragment.managePlayerErrors(it)
                }
                // Views are initiated and the subtitle style applied only when view info is
                // present, and in that order.
                uiState.playerNeededInfoForViews?.let {
                    playerFragment.initiateViewsToStartPlay(it)
                    playerFragment.setSubtitleStyle()
                }
            }

            1 -> {
                uiState as PlayBackStateChangedUiState
                when (uiState.playbackState) {
                    // ready
                    3 -> {
                        playerFragment.onPlayerStateReady(uiState)
                    }

                    // ended
                    4 -> {
                        playerFragment.onPlayerStateEnded(uiState)
                    }

                    else -> {
                        // While the error layout is visible, the loader is left as it is.
                        // Otherwise it shows only for state 2 (buffering).
                        if (!playerFragment.binding.layPlayerError.root.isVisible) {
                            // With the error layout hidden, state 2 shows the loader and every
                            // other unlisted state hides it.
                            playerFragment.binding.pbVideoLoading.visibility =
                                if (uiState.playbackState == 2) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            3 -> {
                uiState as PlayListVideoTypeUiState
                // Every item-type change hides all views and clears exoplayerSettingPopup before
                // the matching control bar is set up.
                playerFragment.invisibleAllViews()
                playerFragment.exoplayerSettingPopup = null
                // This when has no else branch, so a subtype other than AdsItem or VideoItem
                // leaves every view hidden.
                when (uiState) {
                    is AdsItem -> {
                        playerFragment.manageAdsMediaTypeControlBar(uiState)
                    }

                    is VideoItem -> {
                        playerFragment.manageVideoMediaTypeControlBar(uiState.hasNextEpisode)
                    }
                }
            }

            5 -> {
                uiState as AdsStateOnShowing
                playerFragment.bindingController.layoutMediaControlBar.pbAds.apply {
                    // Max and progress come straight from the ad state; for example, duration
                    // 30000 and position 12000 fill the bar to 40 percent.
                    max = uiState.duration
                    progress = uiState.currentPosition
                }

                // This branch only shows llAds and never hides it when showAdsSkip is false.
                if (uiState.showAdsSkip) {
                    playerFragment.binding.llAds.visibility = View.VISIBLE
                }

                when (uiState.adsState) {
                    SkipMode.WITHOUT_SKIP -> {
                        playerFragment.manageAdsWithoutSkipViews()
                    }
                    SkipMode.SKIP_AD_DISABLE -> {
                        playerFragment.showAdSkipCounter(uiState.remainSkipTime)
                    }
                    SkipMode.SKIP_AD_ENABLE -> {
                        playerFragment.arrivingToSecondThatUserCanSkipAd()
                    }
                }
            }

            // brightness: progress value and window brightness
            0 -> {
                // The first element drives the progress bar and the second the window brightness.
                // Casting through Number accepts any numeric type, for example Pair(40, 0.4f).
                uiState as Pair<*, *>
                val currentBright = uiState.first
                playerFragment.binding.layBrightnessProgress.pbProgressLine.progress =
                    (currentBright as Number).toInt()
                val lp: WindowManager.LayoutParams =
                    playerFragment.requireActivity().window.attributes
                lp.screenBrightness = (uiState.second as Number).toFloat()
                // The attributes must be assigned back to the window for the new brightness to
                // take effect.
                playerFragment.requireActivity().window.attributes = lp
            }

            // volume: progress value and stream volume
            4 -> {
                uiState as Pair<*, *>
                // The second element becomes the stream volume and truncates toward zero, so 7.8
                // sets volume 7.
                val currentVol = (uiState.second as Number).toFloat()
                playerFragment.binding.layVolumeProgress.pbProgressLine.progress =
                    (uiState.first as Number).toInt()
                (playerFragment.audioManager).setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    currentVol.toInt(),
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )
            }

            else -> {
                // Any stateType not matched above falls through to this branch.
                uiState as PlayerCreditUiState
                playerFragment.binding.apply {
                    llFirstCreditSkipVideo.visibility =
                        if (uiState.action == ItemAction.NONE) View.GONE else View.VISIBLE
                    if (uiState.action != ItemAction.NONE) {
                        // Title and drawable must both be non-null whenever the action is not
                        // NONE.
                        tvFirstCreditSkipVideo.text = uiState.title!!
                        ivFirstCreditSkipVideo.setImageResource(uiState.drawable!!)
                    }
                }
                // The listener is replaced on each credit state, so a click passes the latest
                // uiState.
                playerFragment.binding.llFirstCreditSkipVideo.setOnClickListener {
                    playerFragment.skipCreditClickListener(uiState)
                }
            }
        }
    }

}
