package app.countdown3

import app.counter2.CounterDatabase
import app.function.NoArgFunction
import app.support.OverlayPermissionChecker

internal class ServiceFactory(private val id: Int) : NoArgFunction {
    override fun invoke(): Any {
        // Id 0 gives the overlay checker's instance; every other id gives CounterDatabase's.
        return when (id) {
            0 -> OverlayPermissionChecker.getInstance()
            else -> CounterDatabase.getInstance()
        }
    }

    companion object {
        val DEFAULT_FACTORY = ServiceFactory(0)
        val COUNTER_DATABASE_FACTORY = ServiceFactory(1)
    }
}
