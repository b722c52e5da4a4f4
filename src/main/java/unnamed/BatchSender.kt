/*
 * Writes the item list through an AppItemWriter built on the repository's storage.
 */
package unnamed

internal class BatchSender(
    private val source: ThemeRepository,
    private val items: List<AppItem>,
) {
    suspend fun run() {
        val writer: BatchWriter = AppItemWriter(source.storage)
        writer.write(items)
    }
}
