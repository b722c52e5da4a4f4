/*
 * Creates a TicketApi service and fetches the messages for the given id.
 */
package unnamed

suspend fun BG_TimeWork.dispatchReminder(id: Int) = serviceFactory.createService(TicketApi::class.java).getMessagesById(id)
