package repository

import app.network3.ApiResult
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.ticket.SendTicketUiStateModel
import com.prilavel.ticket.data.model.TicketModel
import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody

/**
 * The support tickets of the user on the ticket server: the list, a ticket's messages, the
 * ticket settings (subjects, types, file size limit), a new ticket and a new message.
 * ticketstore.TicketRepositoryImpl implements it over the ticket server's key.
 */
interface TicketRepository {

    /** The ticket list request: null first while it loads, then the request's result. */
    fun loadTickets(): Flow<ApiResult?>

    /** Requests the ticket's messages and hands the answer to onSuccess, or the failure to onError. */
    suspend fun getTicketMessages(
        ticketId: Int,
        onSuccess: (TicketMessagesResponseModel) -> Unit,
        onError: (ErrorResult) -> Unit,
    )

    /** Requests the ticket settings and stores them in the ticket preferences. */
    suspend fun getTicketSetting()

    /** Sends a new ticket; the state tells the new ticket's id or the error. */
    suspend fun sendTicket(ticketRequest: MultipartBody): SendTicketUiStateModel

    /** Sends a message (text and an optional file) to the ticket. */
    suspend fun sendTicketMessage(ticketId: String, messageRequest: MultipartBody): ApiResult
}

fun Flow<ApiResult?>.onLoading(action: () -> Unit): Flow<ApiResult?> =
    onEach { if (it == null) action() }

fun Flow<ApiResult?>.onError(action: (ErrorResult) -> Unit): Flow<ApiResult?> =
    onEach { if (it is ErrorResult) action(it) }

/** The ticket list's answer: its data is the server's list of tickets. */
@Suppress("UNCHECKED_CAST")
fun Flow<ApiResult?>.onSuccess(action: (List<TicketModel>?) -> Unit): Flow<ApiResult?> =
    onEach { if (it is SuccessResult) action(it.data as List<TicketModel>?) }
