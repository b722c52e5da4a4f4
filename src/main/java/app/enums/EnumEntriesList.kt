/*
 * Presents an enum's constant array as a read-only list that finds elements in constant time by
 * using each element's ordinal as an index. When serialized, it is written as just its enum class.
 */
package app.enums

import java.io.Serializable

/** Read-only list over the constants of an enum, looked up by ordinal. */
class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>) : AbstractList<T>(), ExtendedList<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        // An out-of-range ordinal, or a different object in that slot, means the constant comes
        // from another enum, so the answer is false.
        return ordinal >= 0 && ordinal < entries.size && entries[ordinal] === element
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return when {
            ordinal < 0 || ordinal >= entries.size || entries[ordinal] !== element -> -1
            else -> ordinal
        }
    }

    /**
     * Each constant has exactly one slot, so its first index is also its last.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }

    /** Replace the list with a serializable implementation. */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
