package app.ticket

import app.event.alarm.EventAlarmModule
import app.firebase.AppUtils
import app.network3.ErrorResult
import app.network3.SuccessResult
import com.google.gson.Gson
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketViewModel

/**
 * Fetches ticket subject/type lists and file size limit from the remote API,
 * persists them into SharedPreferences, and then fetches user info.
 */
class FetchTicketSettingsCoroutine(
	private val viewModel: NewTicketViewModel
) {

	suspend fun run() {
		val ticketRepo = viewModel.ticketRepository as EventAlarmModule
		when (val result =
			AppUtils.runWithContext(ticket.GetTicketSettingCoroutine(ticketRepo))) {

			is SuccessResult -> {
				// Only a success with non-null data is handled. Error and other results leave the
				// stored settings and user info untouched.
				result.data?.let { settingModel ->
					val repo = viewModel.ticketRepository as EventAlarmModule
					// An empty list is not written, so previously stored subjects are kept rather
					// than cleared.
					if (settingModel.subjects.isNotEmpty()) {
						val editor = repo.getAppSettings().preferences.edit()
						editor.putString("ticket_subject", Gson().toJson(settingModel.subjects))
						editor.apply()
					}
					if (settingModel.types.isNotEmpty()) {
						val editor = repo.getAppSettings().preferences.edit()
						editor.putString("ticket_type", Gson().toJson(settingModel.types))
						editor.apply()
					}
					// The size limit is always stored, even when both lists were empty.
					val editor = repo.getAppSettings().preferences.edit()
					editor.putInt("file_size_limitation", settingModel.fileSizeLimitation)
					editor.apply()
					// User info is fetched only after the settings have been saved.
					viewModel.getUserInfo()
				}
			}

			is ErrorResult -> {
				// error — no action needed
			}

			else -> {
				// unknown / exception — no action needed
			}
		}
	}
}
