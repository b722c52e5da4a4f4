/*
 * Calls getAmbicForApp on the CardsApi receiver and returns its result.
 */
package unnamed

suspend fun CardsApi.runStartupTasks() = getAmbicForApp()
