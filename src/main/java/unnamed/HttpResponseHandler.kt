/*
 * Runs the owner's use case and reads two nested results: the outer Result says whether the call
 * completed, and the inner RequestResult carries the HTTP outcome. A 201 response with a body
 * forwards its content to responseData. HTTP failures become error dialogs or an unauthorized
 * flag, chosen by status code. A DataException sets networkError and shows a share item. The
 * loading flag is cleared at the end.
 */
package unnamed

import android.text.TextUtils
import com.prilavel.badesaba.R
import java.net.HttpURLConnection

class HttpResponseHandler(private val owner: DependencyPair2) {
    suspend operator fun invoke() {
        when (val request = owner.useCase.execute(Unit)) {
            is Result.Success -> when (val response = request.data) {
                is RequestResult.Success -> {
                    // The cast is nullable, so a missing body skips forwarding, and any success
                    // code other than 201 is ignored too.
                    val data = response.data as Response?
                    if (data != null && response.code == HttpURLConnection.HTTP_CREATED) {
                        owner.viewModel.responseData.j(data.content())
                    }
                }


                is RequestResult.Failure -> {
                    val errorCode = response.code
                    val errorMessage = response.message
                    val vm = owner.viewModel
                    // Codes other than 400, 500 and 401, such as 404, fall to the last branch. It
                    // formats the server message with the code, or uses the timeout string when
                    // TextUtils.isEmpty finds the message null or empty.
                    when (errorCode) {
                        // A 400 shows the server message as it is, without formatError.
                        HttpURLConnection.HTTP_BAD_REQUEST -> vm.showError(
                            MyApplication.getAppContext().getString(R.string.error_str),
                            errorMessage
                        )

                        // A 500 ignores the server message and formats the code with the generic
                        // unexpected-error string.
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> vm.showError(
                            MyApplication.getAppContext().getString(R.string.error_str),
                            vm.formatError(
                                errorCode,
                                MyApplication.getAppContext().getString(
                                    R.string.error_un_expected
                                )
                            )
                        )

                        // A 401 shows no error dialog and only passes true to vm.unauthorized.j.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> vm.unauthorized.j(true)

                        else -> vm.showError(
                            MyApplication.getAppContext().getString(R.string.error_str),
                            if (!TextUtils.isEmpty(errorMessage))
                                vm.formatError(errorCode, errorMessage)
                            else
                                vm.formatError(
                                    errorCode,
                                    MyApplication.getAppContext()
                                        .getString(R.string.error_timeout_http)
                                )
                        )
                    }
                }
            }

            is Result.Failure -> when (request.error) {
                is DataException -> {
                    // Only DataException is handled here, so other errors only clear the loading
                    // flag below.
                    owner.viewModel.networkError.j(true)

                    val myShareHelper = ShareHelper()
                    ShareHelper.show(FileHelper.create(MyApplication.getAppContext()))
                }
            }

            else -> {}
        }
        // Reached after each branch above, so loading is reset on success and on every kind of
        // failure.
        owner.viewModel.loading.j(false)
    }
}
