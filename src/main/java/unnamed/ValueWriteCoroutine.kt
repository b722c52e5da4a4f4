/*
 * Suspends on the read, then assigns; each run call performs one new read and write.
 */
package unnamed

/** Reads a value from [holder] and stores it in [source]. */
class ValueWriteCoroutine(
    private val source: ValueHolder2,
    private val holder: ValueSource,
) {
    suspend fun run() {
        val v = holder.read()
        source.value = v
    }
}
