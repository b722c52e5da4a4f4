/*
 * Each invocation runs one PollingUseCase execution with Unit as input.
 */
package unnamed

class PollingTask(
    private val useCase: PollingUseCase
) {
    suspend operator fun invoke() {
        useCase.execute(Unit)
    }
}
