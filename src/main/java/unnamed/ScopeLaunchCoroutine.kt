/*
 * Checks the scope's closed flag first, then runs the file read on the scope's IO context and
 * returns its result.
 */
package unnamed

import kotlinx.coroutines.withContext

// Reads in the scope's context, failing when the scope is already closed.
internal suspend fun StorageReadScope.launchInScope() = let { readScope ->
    val self = readScope as FileStorageReadScope
    if (!self.closed.get()) {
        withContext(self.ioContext) { self.readFromFile() }
    } else throw IllegalStateException("This scope has already been closed.")
}
