/*
 * Serves as a two-argument callback whose action depends on kind. With 0, target is treated as a
 * SelectSoundViewModel and byte counts become an upload percentage in its UI state. Any other kind
 * treats target as a TicketsListFragment and opens the ticket detail screen.
 */
package app.soundselect

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel
import com.prilavel.ticket.ui.tickets_list_screen.TicketsListFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update

class ProgressOrNavigateLambda(val target: Any, val kind: Int) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                target as SelectSoundViewModel
                val uploaded = (p1 as Number).toLong()
                val total = (p2 as Number).toLong()
                // Integer math example: 512 of 2048 bytes gives 51200 / 2048 = 25 percent, with
                // any remainder truncated; a total of 0 throws ArithmeticException.
                target._uploadSoundUiState.update {
                    it.copy(
                        isUploading = true,
                        soundUploadProgress = ((uploaded * 100) / total).toInt(),
                    )
                }
            }

            else -> {
                target as TicketsListFragment
                // p1 may be any Number; a Long id is narrowed with toInt.
                val ticketId = (p1 as Number).toInt()
                val ticketStatus = p2 as String

                target.navigateToTicketDetailScreen(ticketId, ticketStatus)
            }
        }
    }
}
