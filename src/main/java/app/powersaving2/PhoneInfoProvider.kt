/*
 * Creates a new DeviceUtils on each call and serves as a lazy initializer.
 */
package app.powersaving2

import app.calendar2.DeviceUtils

object PhoneInfoProvider : () -> DeviceUtils {

    override fun invoke(): DeviceUtils {

        return DeviceUtils()
    }
}
