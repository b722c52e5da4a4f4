/*
 * Fetches ticket settings through the repository and, on success, writes them to shared
 * preferences before asking the view model to post user info state. Subjects and types are saved
 * as JSON only when non-empty, so an empty list keeps the earlier value. The file size limit is
 * written whenever data is present.
 */
package unnamed

import com.google.gson.Gson
import com.prilavel.ticket.ui.add_new_ticket_activity.AddNewTicketViewModel
import kotlinx.coroutines.coroutineScope

class TicketConfigSaver(
    private val activity: AddNewTicketViewModel,
) {
    suspend fun save() {
        // coroutineScope runs the BillHelper3 block and returns its value. Any result other than
        // Success, or null data, skips every write below.
        val result = coroutineScope(BillHelper3(activity.repository as TicketRepositoryImpl))
        if (result is RequestResult.Success) {
            result.data?.also { ticketSettingModel ->
                val repository = activity.repository as TicketRepositoryImpl
                if (ticketSettingModel.subjects.isNotEmpty()) {
                    val editor = repository.repository.preferences.edit()
                    editor.putString("ticket_subject", Gson().toJson(ticketSettingModel.subjects))
                    editor.apply()
                }

                if (ticketSettingModel.types.isNotEmpty()) {
                    val editor = repository.repository.preferences.edit()
                    editor.putString("ticket_type", Gson().toJson(ticketSettingModel.types))
                    editor.apply()
                }

                val editor = repository.repository.preferences.edit()
                editor.putInt("file_size_limitation", ticketSettingModel.fileSizeLimitation)
                editor.apply()
                activity.postUserInfoState()
            }
        }
    }
}
