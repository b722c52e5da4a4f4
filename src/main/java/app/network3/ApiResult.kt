package app.network3

import okhttp3.Headers
import unnamed.LoadState2 as LoadStatus

/**
 * The outcome of a network call: SuccessResult with the body, headers and code of the response,
 * or ErrorResult with the message, code and kind of the failure.
 */
sealed class ApiResult {

    class ErrorResult(
        val errorMessage: String,
        val code: Int,
        val isServerError: Boolean,
        val isConnectionError: Boolean,
    ) : ApiResult() {

        val resultType: LoadStatus = LoadStatus.ERROR

        /**
         * Equality covers all four constructor values. resultType is left out because it is always
         * ERROR.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorResult) return false

            if (isServerError != other.isServerError) return false
            if (isConnectionError != other.isConnectionError) return false
            if (code != other.code) return false
            if (errorMessage != other.errorMessage) return false

            return true
        }

        /**
         * Uses the same fields as equals, so equal results hash alike.
         */
        override fun hashCode(): Int {
            var result = isServerError.hashCode()
            result = 31 * result + isConnectionError.hashCode()
            result = 31 * result + code
            result = 31 * result + errorMessage.hashCode()
            return result
        }

        /**
         * Prints "Error(" rather than the class name.
         */
        override fun toString(): String {
            return "Error(" +
                    "isServerError=$isServerError, " +
                    "isConnectionError=$isConnectionError, " +
                    "code=$code, " +
                    "errorMessage=$errorMessage" +
                    ")"
        }
    }

    class SuccessResult(
        val data: Any?,
        val headers: Headers,
        val code: Int,
    ) : ApiResult() {

        val resultType: LoadStatus = LoadStatus.SUCCESS

        /**
         * Equality relies on the equals of data and of HttpHeaders. resultType is always SUCCESS and
         * left out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuccessResult) return false

            if (data != other.data) return false
            if (!headers.equals(other.headers)) return false
            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            // Null data hashes as 0. Uses the same fields as equals.
            var result = data?.hashCode() ?: 0
            result = 31 * result + headers.hashCode()
            result = 31 * result + code
            return result
        }

        override fun toString(): String {
            return "Success(" +
                    "data=$data, " +
                    "headers=$headers, " +
                    "code=$code" +
                    ")"
        }
    }
}
