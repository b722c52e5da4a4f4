/*
 * Collects a flow holding an int array of the given size, and emit never returns normally.
 */
package unnamed

class ValueEmitter2(size: Int) {

    private val slots = StateFlowFactory.create(IntArray(size))

    suspend fun emit(collector: ChangedKeysCollector): Nothing {
        slots.collect(collector)
        throw KotlinNothingValueException()
    }
}
