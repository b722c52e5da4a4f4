package app.countdown3

import app.counter2.CounterDatabase
import app.function.NoArgFunction
import app.counter2.CounterReminderDb

internal class ServiceFactory(private val id: Int) : NoArgFunction {
    override fun invoke(): Any {
        // Id 0 gives the counter reminder table (CountDownNotifier's reminder DAO); every other id
        // gives CounterDatabase's instance.
        return when (id) {
            0 -> CounterReminderDb
            else -> CounterDatabase.getInstance()
        }
    }

    companion object {
        val DEFAULT_FACTORY = ServiceFactory(0)
        val COUNTER_DATABASE_FACTORY = ServiceFactory(1)
    }
}
