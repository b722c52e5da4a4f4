/*
 * Provider that returns a fresh, unlocked coroutine Mutex on every call.
 */
package app.card2

import kotlinx.coroutines.sync.Mutex

object CardCacheProvider : () -> Any {

    override operator fun invoke() = Mutex()
}
