/*
 * Calls the stored suspend delegate with the stored input and returns its result.
 */
package unnamed

class DelegateRunner(
    private val delegate: suspend (TaskInput) -> Any?,
    private val input: TaskInput
) : SuspendLambda(2) {
    
    suspend fun run(): Any? {
        return delegate(input)
    }
}
