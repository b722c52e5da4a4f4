/*
 * Wraps a failed outcome's exception as a ResultHolder, printed as Error(error=...).
 */
package app.coroutine

internal data class ErrorResult(val exception: Exception) : ResultHolder() {
    override fun toString(): String = "Error(error=$exception)"
}
