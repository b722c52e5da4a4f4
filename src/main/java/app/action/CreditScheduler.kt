/*
 * Turns a list of credits into ExoPlayer messages that fire at given playback positions on the
 * main looper and push a PlayerCreditUiState to onCreditStateChanges. Each call to schedule first
 * cancels what the previous call sent, then sends new messages and records them in futures so that
 * cancelPending can withdraw them. SKIP credits get a show message at startTime and a hide message
 * at endTime. NEXT_ITEM credits get one message that goes through showCredit. Credits with any
 * other action type are ignored, and a null list only cancels.
 */
package app.action

import com.prilavel.badesaba.R

import android.content.Context
import android.os.Looper
import com.prilavel.media.player.data.model.Credit
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlayerMessage
import app.media.player2.PlayerCreditUiState

class CreditScheduler(context: Context, val player: ExoPlayer?) {

    private val futures = ArrayList<PlayerMessage?>()
    /**
     * Must be assigned before any scheduled message fires, since a lateinit read before assignment
     * throws.
     */
    lateinit var onCreditStateChanges: CreditStateListener

    fun schedule(credits: List<Credit>?) {
        // Without this, rescheduling would leave the old messages firing alongside the new ones.
        cancelPending()
        credits?.forEach { credit ->
            if (credit.actionType == ItemAction.SKIP.key) {
                // A SKIP credit sends two messages: this one at startTime shows the skip prompt
                // fading after endTime, and the next hides it at endTime.
                player!!.createMessage { _, _ ->
                    val title = credit.title!!
                    val endTime = credit.endTime
                    onCreditStateChanges.setPlayerCreditInfo(
                        PlayerCreditUiState(
                            title = title,
                            action = ItemAction.SKIP,
                            drawable = R.drawable.ic_forward_fast,
                            seekToSecond = endTime
                        )
                    )
                }
                    .setPosition(credit.startTime)
                    .setLooper(Looper.getMainLooper())
                    .send()
                    .also { future -> futures.add(future) }

                player!!.createMessage { _, _ ->
                    // The skip prompt goes once the credits are over.
                    onCreditStateChanges.setPlayerCreditInfo(PlayerCreditUiState(action = ItemAction.NONE))
                }
                    .setPosition(credit.endTime)
                    .setLooper(Looper.getMainLooper())
                    .send()
                    .also { future -> futures.add(future) }

            } else if (credit.actionType == ItemAction.NEXT_ITEM.key) {
                // A NEXT_ITEM credit gets no matching hide message here, unlike SKIP.
                player!!.createMessage { _, _ ->
                    showCredit(credit.title!!)
                }
                    .setPosition(credit.startTime)
                    .setLooper(Looper.getMainLooper())
                    .send()
                    .also { future -> futures.add(future) }
            }
        }

    }

    /**
     * Calling this twice, or with nothing pending, is harmless: the list is cleared after the
     * first call, so later calls iterate over nothing.
     */
    fun cancelPending() {
        futures.forEach { future ->
            future!!.cancel()
        }
        futures.clear()
    }

    fun showCredit(title: String) {
        onCreditStateChanges.setPlayerCreditInfo(
            PlayerCreditUiState(
                title = title,
                action = ItemAction.NEXT_ITEM,
                drawable = R.drawable.ic_next_fast
            )
        )
    }

}
