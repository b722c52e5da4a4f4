/*
 * Describes how a recurrence stops (a date, a repeat count or forever) and carries a bit-flag word
 * and a kind. getDisplayText picks a localized string by subclass, and throws for any other
 * subclass. toString shows the flags as four characters when kind is 2.
 */
package app.calendar.event

import com.prilavel.badesaba.R
import android.content.Context
import app.util2.formatQuantity

abstract class RecurrenceEnd(var flags: Int, val kind: Int) {
    constructor() : this(0, 1)

    fun addFlags(i: Int) {
        this.flags = i or this.flags
    }
    /**
     * True only when every bit of i is set, so flags 6 with i 2 gives true and with i 3 gives
     * false.
     */
    fun hasFlags(i: Int): Boolean {
        return (this.flags and i) == i
    }
    companion object {
        /**
         * Reads the four bytes from high to low as characters, so 0x41424344 gives "ABCD".
         */
        fun fourCcToString(i: Int) = ((i shr 24) and 255).toChar().toString() +
                ((i shr 16) and 255).toChar() + ((i shr 8) and 255).toChar() + (i and 255).toChar()
        fun getTopByte(i: Int) = (i shr 24) and 255
    }
    fun getDisplayText(context: Context): String {
        return when(this){
            is DateRecurrenceEnd -> {
                val endDate = this.date.toStructMonth()
                context.getString(
                    R.string.recurrence_endDateAt_text,
                    context.formatQuantity(endDate)
                )
            }
            is RepeatCount -> context.getString(R.string.recurrence_repeatCount_text, this.count)
            is RepeatForever -> context.getString(R.string.recurrence_repeatForever_text)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Kind 2 prints the flags as a four-character code.
    override fun toString(): String {
        return when (this.kind) {
            2 -> fourCcToString(this.flags)
            else -> super.toString()
        }
    }
}
