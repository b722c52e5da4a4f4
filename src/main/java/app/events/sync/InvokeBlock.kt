/*
 * Runs the given suspend block in place and returns its result.
 */
package app.events.sync

suspend fun <T> EventRepository.invoke(block: suspend () -> T): T? = block()
