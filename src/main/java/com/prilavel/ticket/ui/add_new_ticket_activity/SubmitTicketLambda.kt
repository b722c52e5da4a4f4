/*
 * Submits a support ticket from the add-ticket screen and reports the outcome as a
 * SendTicketUiStateModel on the view model's sendResultLiveData. invoke first checks connectivity,
 * then builds a multipart form from the constructor values and sends it through
 * viewModel.repository. It maps the returned ResultHelper to a UI state, and every state it posts
 * has isLoading false, so the screen leaves its loading state on each branch that posts.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity

import com.prilavel.badesaba.R
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.CommonUtils
import unnamed.ResultHelper

internal class SubmitTicketLambda(
    private val viewModel: AddNewTicketViewModel,
    private val fullName: String,
    private val subjectId: Int,
    private val typeId: Int,
    private val text: String,
    private val attachFile: File?
) {
    suspend operator fun invoke() {

        // With no network nothing is sent, and the screen receives the internet-error state right
        // away.
        if (!viewModel.isNetworkAvailable()) {
            viewModel.sendResultLiveData.value = AddNewTicketViewModel.SendTicketUiStateModel(
                isLoading = false, isInternetError = true, isSuccessful = false
            )
            return
        }

        val requestBuilder = MultipartBody.Builder()
        requestBuilder.setType(MultipartBody.FORM)
        requestBuilder.addFormDataPart("fullname", fullName)
        requestBuilder.addFormDataPart("text", text)
        // Numeric ids are sent as decimal text; for example, subjectId 7 becomes the part value
        // "7".
        requestBuilder.addFormDataPart("subjectId", subjectId.toString())
        requestBuilder.addFormDataPart("typeId", typeId.toString())
        // The attachment is optional. When present, its file name and a body read from the file,
        // typed as multipart/form-data, are passed to a.
        if (attachFile != null) {
            requestBuilder.a(attachFile.name, attachFile.asRequestBody(MultipartBody.FORM))
        }

        val result = viewModel.repository.sendTicket(requestBuilder.build())
        when (result) {
            is ResultHelper.Success -> {
                // A success carrying a null value posts nothing, so sendResultLiveData keeps
                // whatever state it held before.
                result.value?.let {
                    viewModel.sendResultLiveData.value =
                        AddNewTicketViewModel.SendTicketUiStateModel(
                            isLoading = false,
                            isInternetError = false,
                            isSuccessful = true,
                            id = it.id
                        )
                }
            }
            is ResultHelper.Failure -> {
                val code = result.errorCode
                val errorMessage = viewModel.application.getString(R.string.code_error, code.toString())

                // The shown message joins the generic unexpected-error text with the formatted
                // code text; for example, errorCode 500 is passed to R.string.code_error as "500".
                val unExpectedError = CommonUtils.combineMessages(
                    viewModel.getStringById(R.string.error_un_expected),
                    viewModel.application.getString(R.string.code_error, code.toString())
                )

                viewModel.sendResultLiveData.value =
                    AddNewTicketViewModel.SendTicketUiStateModel(
                        isLoading = false,
                        isInternetError = false,
                        isSuccessful = false,
                        errorMessage = unExpectedError
                    )
            }
            else -> {
                // Any other ResultHelper case only clears loading and passes no id or error
                // message.
                viewModel.sendResultLiveData.value =
                    AddNewTicketViewModel.SendTicketUiStateModel(
                        isLoading = false
                    )
            }
        }
    }
}
