/*
 * Each call creates a new FileUtils for id 0 or a DeviceUtils for any other id, and the two
 * companion instances cover both cases.
 */
package app.factory

import app.calendar2.DeviceUtils
import app.files.FileUtils
import app.function.NoArgFunction

internal class ProviderFactory(private val id: Int) : NoArgFunction {
    override fun invoke(): Any {
        return when (id) {
            0 -> FileUtils()
            else -> DeviceUtils()
        }
    }

    companion object {
        val FILE_UTILS_FACTORY = ProviderFactory(0)
        val DEVICE_UTILS_FACTORY = ProviderFactory(1)
    }
}
