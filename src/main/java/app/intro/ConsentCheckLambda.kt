/*
 * Calls restartConsent only when hasConsent is false and dataSource then returns a SuccessResult
 * with data true; other results do nothing.
 */
package app.intro

import app.coroutine.SuccessResult

class ConsentCheckLambda(
    val checker: ConsentChecker
) {

    suspend fun invoke() {
        if (checker.hasConsent().not()) {
            checker.dataSource.executeSuspending(Unit).run {
                if (this is SuccessResult && data == true) {
                    checker.restartConsent()
                }
            }
        }
    }
}
