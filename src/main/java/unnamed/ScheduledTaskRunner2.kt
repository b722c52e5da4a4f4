/*
 * Delegates to soundResolver.run with the given id and returns its result.
 */
package unnamed

suspend fun AzanNotifier.runScheduledTask(id: Int) = soundResolver.run(id)
