package app.auth.usecase

import app.auth.preferences.AuthPreferences
import preferences.flags.ReadThirdFlag
import preferences.flags.SaveThirdFlag
import unnamed.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase
import kotlin.jvm.internal.Ref

/**
 * Mode 0 reads the stored flag, any other mode saves the given flag.
 */
class AsyncToggleUseCase(
    val dataSource: AuthPreferences,
    val mode: Int,
) : SuspendUseCase<Any, Any?>(Dispatchers.IO) {

    /**
     * Mode 0 returns the flag ReadThirdFlag read (false when it was never stored). Other modes
     * require a Boolean param or the cast throws, and they return Unit.
     */
    override suspend fun dispatchSuspended(params: Any): Any? {
        return when (mode) {
            0 -> {
                val store = dataSource.store
                val result = Ref.BooleanRef()
                // result is read only after this blocking call returns.
                CoroutineLauncher.runBlocking { ReadThirdFlag(result, store)() }
                result.element
            }

            else -> updateSetting(params as Boolean)
        }
    }

    suspend fun updateSetting(params: Boolean) {
        val store = dataSource.store
        CoroutineLauncher.runBlocking { SaveThirdFlag(store, params)() }
    }
}
