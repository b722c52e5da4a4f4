package app.action

import app.media.player2.PlayerCreditUiState
import com.prilavel.media.player.ui.player.PlayerViewModel

/**
 * The player's credit listener (CreditScheduler.onCreditStateChanges; R8's MultiRoleDispatcher
 * kind 24): the credit state goes to the view model held in target, which the player screen
 * observes.
 */
class CreditStateListener(val target: PlayerViewModel) {

    fun setPlayerCreditInfo(uiState: PlayerCreditUiState) {
        target._playerCreditInfo.value = uiState
    }
}
