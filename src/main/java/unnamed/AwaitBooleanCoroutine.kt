/*
 * Returns a coroutine body that executes state with Unit and reports null data as false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun SafeCallRunner.canShowLocationSetting(): suspend CoroutineScope.() -> Boolean = {
    val value = state.execute(Unit).data
    value ?: false
}
