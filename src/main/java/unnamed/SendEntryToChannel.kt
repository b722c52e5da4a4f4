/*
 * Hands the PagerAdapter to the holder's channel, suspending while the channel cannot yet accept
 * it.
 */
package unnamed

suspend fun ChannelHolder.sendEntry(value: PagerAdapter) {
    channel.send(value)
}
