package app.usecase

import app.coroutine.ErrorResult
import app.coroutine.ResultHolder
import app.coroutine.SuccessResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * The base of the app's use cases (the use-case half of what the tree merged into BasePlayer): a
 * subclass does its work in dispatchSuspended, and executeSuspending runs it on the coroutine
 * context given to the constructor (a dispatcher) and hands back its value as a SuccessResult, or
 * an exception that it throws as an ErrorResult. Callers run it as useCase(parameters), the same call.
 */
abstract class SuspendUseCase<in P, R>(private val coroutineContext: CoroutineContext) {

    suspend fun executeSuspending(parameters: P): ResultHolder =
        try {
            SuccessResult(withContext(coroutineContext) { dispatchSuspended(parameters) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend operator fun invoke(parameters: P): ResultHolder = executeSuspending(parameters)

    protected abstract suspend fun dispatchSuspended(parameters: P): R
}
