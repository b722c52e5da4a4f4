/*
 * Resolves the DAO and calls leaveEvent with the stored delayMillis.
 */
package unnamed

class DelayedInvoker(private val provider: ReminderEventRepository, private val delayMillis: Long) {

    suspend operator fun invoke(): Any? = provider.resolveDao().run { leaveEvent(delayMillis) }
}
