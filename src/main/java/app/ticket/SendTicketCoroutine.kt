/*
 * Sends a new ticket and reports the outcome through the view model's send-ticket UI state.
 * Without a network connection it posts a failed state and stops. Otherwise it builds the request
 * model from the constructor values and runs the data-layer send through AppUtils.runWithContext.
 * It then maps the result to a UI state.
 */
package app.ticket

import com.prilavel.badesaba.R

import app.event.alarm.EventAlarmModule
import app.firebase.AppUtils
import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketViewModel
import java.io.File

/**
 * Checks network connectivity and sends a new ticket via the repository.
 */
class SendTicketCoroutine(
	private val viewModel: NewTicketViewModel,
	private val subjectText: String,
	private val subjectId: Int,
	private val ticketType: Int,
	private val message: String,
	private val attachment: File?
) {

	suspend fun run() {
		if (!viewModel.isNetworkConnected()) {
			viewModel._sendTicketUiState.postValue(
				SendTicketUiState(
					isLoading = false,
					isFailed = true,
					isSuccess = false
				)
			)
			// Returning here means no request is attempted while offline.
			return
		}

		val ticketRepo = viewModel.ticketRepository as EventAlarmModule
		val model = viewModel.makeSendTicketModel(
			subjectText,
			subjectId,
			ticketType,
			message,
			attachment
		)

		when (val result =
			AppUtils.runWithContext(com.prilavel.ticket.data.ticket.SendTicketCoroutine(ticketRepo, model))) {

			is SuccessResult -> {
				// A success whose data is null posts nothing, so the previous UI state stays in
				// place.
				result.data?.let { response ->
					viewModel._sendTicketUiState.postValue(
						SendTicketUiState(
							isLoading = false,
							isFailed = false,
							isSuccess = true,
							ticketId = response.id
						)
					)
				}
			}

			is ErrorResult -> {
				val errorText = viewModel.applicationContext
					.getString(R.string.error_code, result.code.toString())
				// The message joins a string resource with an error-code text that carries
				// result.code.
				viewModel._sendTicketUiState.postValue(
					SendTicketUiState(
						isLoading = false,
						isFailed = false,
						isSuccess = false,
						errorMessage = viewModel.getString(R.string.ticket_already_exists) +
							viewModel.applicationContext.getString(R.string.error_code, result.code.toString())
					)
				)
			}

			else -> {
				// Any other result only sets isLoading to false and leaves every other field at
				// its default.
				viewModel._sendTicketUiState.postValue(
					SendTicketUiState(
						isLoading = false
					)
				)
			}
		}
	}
}
