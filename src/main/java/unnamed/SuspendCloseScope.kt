/*
 * Loads the store's keys, then always runs the cleanup, even when loading fails.
 */
package unnamed

class SuspendCloseScope(
    private val source: StoreHolder,
    private val resource: () -> Unit
)
{
    suspend fun use()
    {
        try
        {
            source.loadKeys()
        }
        finally
        {
            resource()
        }
    }
}
