package app.usecase

import app.coroutine.ErrorResult
import app.coroutine.ResultHolder
import app.coroutine.SuccessResult

/**
 * The base of the app's use cases that run on the caller's thread (SuspendUseCase is the
 * suspending one): a subclass does its work in invoke, and execute hands back its value as a
 * SuccessResult, or an exception that it throws as an ErrorResult.
 */
abstract class UseCase<in P, R> {

    fun execute(parameters: P): ResultHolder =
        try {
            SuccessResult(invoke(parameters))
        } catch (e: Exception) {
            ErrorResult(e)
        }

    abstract fun invoke(parameters: P): R
}
