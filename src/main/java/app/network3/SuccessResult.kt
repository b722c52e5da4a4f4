package app.network3

import app.http.HttpHeaders

class SuccessResult(
    val data: Any?,
    val headers: HttpHeaders,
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
