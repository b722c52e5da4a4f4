package ticketstore

import android.content.Context
import app.config.urls.UrlKey
import app.location3.AppSettings
import app.network3.ApiResult
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.network3.safeApiCall
import app.ticket.SendTicketUiStateModel
import com.google.gson.Gson
import com.prilavel.badesaba.R
import com.prilavel.ticket.data.model.TicketSettingModel
import com.prilavel.ticket.models.ticket_messages_models.NewTicketResponseModel
import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModel
import header.HeaderKeyCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import repository.TicketRepository
import ticket.ServiceFactoryLambda

/**
 * The ticket repository (the ticket kind, 1, of the merged app.event.alarm.EventAlarmModule, which
 * the DI builds over the application context): the ticket server's calls are the ticket package's
 * functions; the ticket preferences are the app settings, the account the account repository.
 */
class TicketRepositoryImpl(val context: Context) : TicketRepository {

    val ticketPreferences: Lazy<AppSettings> = lazy { AppSettings.getInstance(context) }

    val accountRepository = lazy(ServiceFactoryLambda)

    fun getTicketPreferences(): AppSettings = ticketPreferences.value

    fun getTicketKeyConfig(): HeaderKeyCache = HeaderKeyCache.getInstance(UrlKey.TICKET_KEY.key)

    override fun loadTickets(): Flow<ApiResult?> = flow {
        emit(null)
        emit(safeApiCall { ticket.getTicketList(this@TicketRepositoryImpl) })
    }

    override suspend fun getTicketMessages(
        ticketId: Int,
        onSuccess: (TicketMessagesResponseModel) -> Unit,
        onError: (ErrorResult) -> Unit,
    ) {
        // Results that are neither SuccessResult nor ErrorResult are ignored.
        when (val result = safeApiCall { ticket.getTicketMessages(this, ticketId) }) {
            is SuccessResult -> (result.data as TicketMessagesResponseModel?)?.let(onSuccess)
            is ErrorResult -> onError(result)
        }
    }

    override suspend fun getTicketSetting() {
        val result = safeApiCall { ticket.getTicketSetting(this) }
        // Only a success with data is stored; an error leaves the stored settings as they are.
        if (result !is SuccessResult) return
        val settingModel = result.data as TicketSettingModel? ?: return
        val preferences = getTicketPreferences().prefs
        // An empty list is not written, so previously stored subjects are kept rather than cleared.
        if (settingModel.subjects.isNotEmpty()) {
            preferences.edit().putString("ticket_subject", Gson().toJson(settingModel.subjects)).apply()
        }
        if (settingModel.types.isNotEmpty()) {
            preferences.edit().putString("ticket_type", Gson().toJson(settingModel.types)).apply()
        }
        // The size limit is always stored, even when both lists were empty.
        preferences.edit().putInt("file_size_limitation", settingModel.fileSizeLimitation).apply()
    }

    override suspend fun sendTicket(ticketRequest: MultipartBody): SendTicketUiStateModel =
        when (val result = safeApiCall { ticket.sendTicket(this, ticketRequest) }) {
            is SuccessResult -> {
                val response = result.data as NewTicketResponseModel?
                // A success without a body only ends the loading.
                if (response == null) SendTicketUiStateModel(isLoading = false)
                else SendTicketUiStateModel(isLoading = false, isSuccessful = true, id = response.id)
            }
            is ErrorResult -> SendTicketUiStateModel(
                isLoading = false,
                isSuccessful = false,
                // The message ends with the result code formatted through error_code.
                errorMessage = context.getString(R.string.ticket_already_exists) +
                    context.getString(R.string.error_code, result.code.toString()),
            )
        }

    override suspend fun sendTicketMessage(ticketId: String, messageRequest: MultipartBody): ApiResult =
        safeApiCall { ticket.sendTicketMessage(this, ticketId, messageRequest) }
}
