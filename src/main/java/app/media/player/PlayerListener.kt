/*
 * Routes ExoPlayer listener callbacks by kind: kind 0 treats target as a PlayerController that
 * drives vibration, the finish callback and the duration label. Every other kind treats target as
 * a PlayerViewModel that handles errors, item changes, play-time reporting and credits shown after
 * a seek. Each callback casts target again, so target must match kind or the cast throws
 * ClassCastException.
 */
package app.media.player

import com.prilavel.badesaba.R

import app.action.ItemAction
import app.media.player2.AdsItem
import app.media.player2.PlayerCreditUiState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.prilavel.media.player.ui.player.PlayerViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

class PlayerListener(private val target: Any, private val kind: Int) : Player.Listener {

    /**
     * Controller listeners ignore playback errors; view-model listeners pass them to
     * handlePlayerErrors.
     */
    override fun onPlayerError(error: PlaybackException) {
        when (kind) {
            0 -> {
            }
            else -> {
                (target as PlayerViewModel).handlePlayerErrors(error)
            }
        }
    }

    /**
     * Only the view model reacts to item transitions, and it gets the new item, which may be null,
     * without the reason.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        when (kind) {
            0 -> {
            }
            else -> {
                (target as PlayerViewModel).manageVideoChanges(mediaItem)
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        when (kind) {
            0 -> {
                val controller = target as PlayerController
                // The vibration runs only while playing with vibration on (the controller's
                // released flag), and any other change cancels it.
                if (isPlaying && controller.released) {
                    controller.vibrate()
                } else {
                    controller.vibrator.cancel()
                }
            }
            else -> {
                val viewModel = target as PlayerViewModel
                // Play-state changes while an ads item is current are not recorded.
                if (viewModel._videoTypeInPlayListUiState.value is AdsItem) {

                } else {
                    val reportCreator = viewModel.playerReportCreator
                    // When reporting is on, a start stamps lastPosition with wall-clock millis,
                    // and a stop adds the millis since that stamp to retryCount. For example, a
                    // start at 10_000 and a stop at 13_500 add 3_500.
                    if (reportCreator.isReportEnabled) {
                        if (isPlaying) {
                            reportCreator.lastPosition = System.currentTimeMillis()
                        } else {
                            // A stop with no earlier start stamps the current time first, so it
                            // adds 0 instead of the full epoch time.
                            if (reportCreator.lastPosition == 0L) {
                                reportCreator.lastPosition = System.currentTimeMillis()
                            }
                            reportCreator.retryCount += (System.currentTimeMillis() - reportCreator.lastPosition).toInt()
                        }
                    }
                }
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (kind) {
            0 -> {
                // A sound that ends by itself reports it (the alarm quick settings' play icon).
                if (playbackState == Player.STATE_ENDED) {
                    (target as PlayerController).onPlayFinished?.invoke()
                }
                if (playbackState == Player.STATE_READY) {
                    val controller = target as PlayerController
                    // Nothing is formatted unless a job callback is set. A missing player counts
                    // as duration 0, which gives "00:00".
                    controller.job?.let {
                        val duration = controller.player?.duration ?: 0L
                        // Duration as mm:ss, empty while unknown
                        val durationStr = if (duration == C.TIME_UNSET) {
                            ""
                        } else {
                            val unit = TimeUnit.MILLISECONDS
                            // Example: 125_000 ms gives 2 minutes and 125 % 60 = 5 seconds, so
                            // "02:05". Minutes do not wrap, so 3_725_000 ms gives "62:05".
                            // Locale.US keeps ASCII digits.
                            String.format(
                                Locale.US, "%02d:%02d",
                                unit.toMinutes(duration), unit.toSeconds(duration) % 60
                            )
                        }
                        it(durationStr)
                    }
                }
            }
            else -> {
                (target as PlayerViewModel).handlePlaybackStateChanged(playbackState)
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
    ) {
        when (kind) {
            0 -> {
            }
            else -> {
                val viewModel = target as PlayerViewModel
                if (viewModel._videoTypeInPlayListUiState.value is AdsItem) {

                } else {
                    // Credits are checked again only after seeks; other discontinuities leave them
                    // unchanged.
                    if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                        val credits = viewModel.playerCredit
                        val model = viewModel.playerDataContent
                        val moments = model.info.credit
                        if (moments != null) {
                            // Moments are checked in list order and the first match wins. A SKIP
                            // moment whose [startTime, endTime) holds the position shows the
                            // fast-forward skip credit until its end. A NEXT_ITEM moment that has
                            // already started is shown through showCredit. Each moment that does
                            // not match resets the credit to NONE, so NONE remains when nothing
                            // matches. Example: SKIP 0..30_000 with the position at 12_000 shows
                            // skip until 30_000.
                            for (c in moments) {
                                if (c.actionType == ItemAction.SKIP.key) {
                                    val start = c.startTime
                                    val end = c.endTime
                                    // credits.player and the matching moment's title must be
                                    // non-null, or !! throws NullPointerException.
                                    val currentPosition = credits.player!!.currentPosition
                                    if (start <= currentPosition && currentPosition < end) {
                                        val title = c.title!!
                                        val endTime = c.endTime
                                        credits.onCreditStateChanges.target._playerCreditInfo.value =
                                            PlayerCreditUiState(
                                                title,
                                                ItemAction.SKIP,
                                                R.drawable.ic_forward_fast,
                                                endTime
                                            )
                                        break
                                    }
                                }
                                if (c.actionType == ItemAction.NEXT_ITEM.key) {
                                    if (credits.player!!.currentPosition > c.startTime) {
                                        credits.showCredit(c.title!!)
                                        break
                                    }
                                }
                                credits.onCreditStateChanges.target._playerCreditInfo.value =
                                    PlayerCreditUiState(action = ItemAction.NONE)
                            }
                        }
                        // Scheduling runs after every seek, whether or not a moment matched, and
                        // even when moments is null.
                        credits.schedule(moments)
                    }
                }
            }
        }
    }
}
