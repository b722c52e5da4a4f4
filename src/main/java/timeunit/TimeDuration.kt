/*
 * Declares a comparable duration base whose companion holds the infinity sentinel values and a
 * helper that turns a raw value into milliseconds.
 */
package timeunit

import java.util.concurrent.TimeUnit

abstract class TimeDuration : Comparable<TimeDuration> {
    companion object {

        val positiveInfinity: Long
            get() = Long.MAX_VALUE

        val negativeInfinity: Long
            get() = Long.MIN_VALUE + 3

        fun zeroInUnit(): Long {

            val i = 0L
            // The lowest bit of the raw value marks a millisecond-based value
            val duration = (i.toInt() and 1) == 1
            val isFinite = i != positiveInfinity && i != negativeInfinity
            // Since i is fixed at 0, its low bit is clear and it is finite, so the last branch
            // converts 0 nanoseconds to 0 milliseconds.
            return when {
                duration && isFinite -> i
                i == positiveInfinity -> Long.MAX_VALUE
                i == negativeInfinity -> Long.MIN_VALUE
                else -> TimeUnit.MILLISECONDS.convert(i, when (duration) {
                    false -> TimeUnit.NANOSECONDS
                    else -> TimeUnit.MILLISECONDS
                })
            }
        }

    }
}
