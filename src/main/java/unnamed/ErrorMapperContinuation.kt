/*
 * Wraps a suspend call and converts its outcome into a RequestResult: successful responses become
 * Success with body, headers and HTTP code, other responses go to ErrorParser, and thrown
 * exceptions become Failure with code 700, 701 or 702.
 */
package unnamed

import app.di4.AppContextProvider

import com.prilavel.badesaba.R
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import java.net.UnknownHostException

/**
 * Runs the call and maps its response, or the exception it throws, to a RequestResult.
 */
suspend fun errorMapper(call: suspend () -> Any?): Any? {
    try {
        val result = call()
        // A result that is not a Response3 throws ClassCastException, which the catch below turns
        // into a 701 failure.
        val response = result as Response3<*>

        val info = response.info
        if (info.isSuccessful) {
            return RequestResult.Success(response.body, info.headers, info.httpCode)
        }

        return ErrorParser.parse(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return when (e) {
            is SocketTimeoutException -> {
                // Timeouts share code 700 and the network message with the offline host case, both
                // flagged as timeouts.
                RequestResult.Failure(
                    isTimeOut = true, isUnavilableHTTP = false, error_code = 700,
                    msg = AppContextProvider.getAppContext().getString(R.string.error_not_found_network)
                )
            }

            is UnknownHostException -> {
                // Without a connection the host lookup failure is reported as a network error
                val isConnect = try {
                    IntentHelper.isNetworkAvailable(AppContextProvider.getAppContext())
                } catch (ex: Exception) {
                    // If the connectivity check itself throws, the device is assumed connected, so
                    // the 702 branch is taken.
                    true
                }

                if (!isConnect) {
                    RequestResult.Failure(
                        isTimeOut = true,
                        isUnavilableHTTP = false,
                        error_code = 700,
                        msg = AppContextProvider.getAppContext().getString(R.string.error_not_found_network)
                    )
                } else {
                    RequestResult.Failure(
                        isTimeOut = false,
                        isUnavilableHTTP = true,
                        error_code = 702,
                        msg = AppContextProvider.getAppContext().getString(R.string.error_Unavilable_http)
                    )
                }
            }

            else -> {
                // Any other exception gets 701, with its message appended to the generic error
                // text.
                RequestResult.Failure(
                    isTimeOut = false,
                    isUnavilableHTTP = false,
                    error_code = 701,
                    msg = ViewUtils2.concat3(
                        AppContextProvider.getAppContext().getString(R.string.error_un_expected),
                        ": ",
                        e.message
                    )
                )
            }
        }
    }
}
