/*
 * Returns the first case-insensitive match's index in an array, or -1 when none matches.
 */
package app.notification.settings

object ArrayIndexUtil {

    @JvmStatic
    fun indexOfIgnoreCase(array: Array<String>, item: String): Int {
        for (i in array.indices) {
            if (array[i].equals(item, true)) {
                return i
            }
        }
        return -1
    }

}
