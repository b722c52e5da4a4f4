/*
 * Builds, on demand, a service for CountDownNotifier's lazy fields: id 0 gives an AlarmScheduler
 * on the owner's context and counter database, and any other id gives a CountdownNotifier.
 */
package app.countdown3

import app.countdown.widget.CountdownNotifier
import app.function.NoArgFunction
import app.reminder.pending.AlarmScheduler
import app.timing.TimeRangeMapper
import timespan.TimeSpans

internal class CountDownProviderFactory(private val owner: CountDownNotifier, private val id: Int) : NoArgFunction {
    override fun invoke(): Any {
        return when (id) {
            0 -> AlarmScheduler(owner.context, owner.countDownDb)
            else -> CountdownNotifier(owner.context, TimeRangeMapper(TimeSpans()))
        }
    }
}
