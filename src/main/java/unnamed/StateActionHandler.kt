/*
 * Maps a subscription command's ordinal to an action. Ordinal 0 collects the flow into the
 * emitter, 1 does nothing, 2 resets the emitter or checks it for the payload, and any other
 * ordinal throws.
 */
package unnamed

class StateActionHandler(
    val action: Flow3,
    val emitter: ResettableCollection,
    val payload: Any?,
) {
    suspend fun handle(command: SubscriptionCommand) {
        when (command.ordinal) {
            0 -> action.collect(emitter)
            1 -> Unit
            2 -> {
                if (payload === ChannelFactory.UNDEFINED) emitter.reset()
                else emitter.contains(payload)
            }

            else -> ThrowHelper.throwUnsupported()
        }
    }
}
