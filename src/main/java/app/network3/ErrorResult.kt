package app.network3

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
