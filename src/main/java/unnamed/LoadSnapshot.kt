/*
 * Invoking it returns whatever loader.load() produces, with no further processing.
 */
package unnamed

class LoadSnapshot (
    private val loader: SnapshotLoader
) {
    suspend operator fun invoke() = loader.load()
}
