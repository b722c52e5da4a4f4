/*
 * Each call returns a new AccountRepository2 for kind 0, or a new DeviceUtils for any other kind.
 */
package app.keys

import account.work.AccountRepository2
import app.calendar2.DeviceUtils

class ServiceFactory(private val kind: Int) : () -> Any {

	override fun invoke(): Any = when (kind) {
		0 -> AccountRepository2()
		else -> DeviceUtils()
	}

	companion object {
		val clientProvider = ServiceFactory(0)
		val configProvider = ServiceFactory(1)
	}
}
