/*
 * Runs one Retrofit call and maps its outcome to an ApiResult. A 2xx response becomes a
 * SuccessResult with body, headers and code. Any other response becomes a server error through
 * parseErrorResponse, and a thrown exception becomes an ErrorResult through toErrorResult.
 * Messages come from string resources through AppContextProvider, so the app context must be
 * available whenever a call fails.
 */
package app.network3

import network.NetworkUtils
import retrofit2.Response
import app.di4.AppContextProvider
import com.prilavel.badesaba.R
import org.json.JSONObject
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import java.net.UnknownHostException

/**
 * Turns a suspending call into an ApiResult and never lets an Exception other than cancellation escape.
 */
class ApiCallWrapper(private val block: suspend () -> Response<*>) {

    /**
     * Each call of the wrapper runs block anew; no result is cached.
     */
    suspend operator fun invoke(): ApiResult {
        return try {
            val response = block.invoke()
            when {
                response.isSuccessful -> {
                    SuccessResult(response.body(), response.headers(), response.code())
                }
                else -> {
                    parseErrorResponse(response)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller; the catch for Exception
            // below would otherwise turn it into an error result.
            throw e
        } catch (e: Exception) {
            toErrorResult(e)
        }
    }

    /**
     * These codes are local, not HTTP: 700 for a connection failure, 701 for any other exception,
     * and 702 for a host that cannot be resolved although the device reports a network.
     */
    private fun toErrorResult(e: Exception): ApiResult {
        return when (e) {
            is SocketTimeoutException -> {
                val message =
                        AppContextProvider.getAppContext().getString(R.string.error_socket_timeout_exception)
                ErrorResult(
                    errorMessage = message,
                    code = 700,
                    isServerError = false,
                    isConnectionError = true
                )
            }
            is UnknownHostException -> {
                // If the connectivity check itself throws, the device is assumed to be online,
                // which gives code 702.
                var isConnectedToInternet = true
                try {
                    isConnectedToInternet = NetworkUtils.isNetworkConnected(AppContextProvider.getAppContext())
                } catch (_: Exception) {
                    //ignore
                }
                if (isConnectedToInternet) {
                    val message = AppContextProvider.getAppContext()
                        .getString(R.string.message_unable_to_get_data)
                    ErrorResult(
                        errorMessage = message,
                        code = 702,
                        isServerError = true,
                        isConnectionError = false
                    )
                } else {
                    val message = AppContextProvider.getAppContext()
                        .getString(R.string.error_socket_timeout_exception)
                    ErrorResult(
                        errorMessage = message,
                        code = 700,
                        isServerError = false,
                        isConnectionError = true
                    )
                }
            }
            else -> {
                // Example: an exception with message "boom" gives the error_request text followed
                // by ": boom".
                val message = AppContextProvider.getAppContext().getString(R.string.error_request) +
                    ": " +
                    e.message
                ErrorResult(
                    errorMessage = message,
                    code = 701,
                    isServerError = false,
                    isConnectionError = false
                )
            }
        }
    }

    /**
     * A response outside 2xx: a server error under its HTTP code, with the server's message (the
     * "message" of its JSON body), else the unable-to-get-data message.
     */
    private fun parseErrorResponse(response: Response<*>): ApiResult {
        // runCatching covers a null error body and a body that is not JSON; an empty or absent
        // "message" falls back to the default text.
        val message = runCatching { JSONObject(response.errorBody()!!.string()).optString("message") }.getOrNull()
            .takeUnless { it.isNullOrEmpty() }
            ?: AppContextProvider.getAppContext().getString(R.string.message_unable_to_get_data)
        return ErrorResult(
            errorMessage = message,
            code = response.code(),
            isServerError = true,
            isConnectionError = false
        )
    }
}
