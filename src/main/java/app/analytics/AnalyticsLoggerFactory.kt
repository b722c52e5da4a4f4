/*
 * Acts as a zero-argument provider whose result depends on the instance. TIMESTAMP_PROVIDER
 * returns a ULID encoded from the current time, which the logger casts to String as event ids.
 * LOGGER_PROVIDER builds a new AnalyticsEventLogger on each call, wired from the application's
 * AnalyticsInitializer.
 */
package app.analytics

import app.di4.AppContextProvider
import unnamed.MainApplication2
import unnamed.Ulid

class AnalyticsLoggerFactory private constructor(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                Ulid.INSTANCE.encode(System.currentTimeMillis())
            }

            else -> {
                // Throws if the application context is not a MainApplication2.
                val initializer = (AppContextProvider.getAppContext() as MainApplication2).analyticsInitializer
                val userPayloadProvider = initializer.userPayloadProvider
                val insertLog = initializer.insertLog
                val jsonEncode = initializer.jsonEncode
                val idGenerator = initializer.idGenerator

                // The logger's id source is the initializer's idGenerator, which is
                // TIMESTAMP_PROVIDER.
                val logger = AnalyticsEventLogger(userPayloadProvider, insertLog, jsonEncode, idGenerator)
                logger
            }
        }
    }

    companion object {

        @JvmField
        val TIMESTAMP_PROVIDER = AnalyticsLoggerFactory(0)

        @JvmField
        val LOGGER_PROVIDER = AnalyticsLoggerFactory(1)
    }
}
