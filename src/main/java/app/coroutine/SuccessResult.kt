/*
 * Holds a successful, possibly null, result as a ResultHolder, printed as Success(data=...).
 */
package app.coroutine

data class SuccessResult(val data: Any?) : ResultHolder() {
    override fun toString(): String = "Success(data=$data)"
}
