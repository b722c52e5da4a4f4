/*
 * Fetches server items and copies each into a LocalItem field by field, in the same order. It then
 * hands the whole list to the batch uploader; a non-success fetch result uploads nothing.
 */
package unnamed

class ItemSyncUseCase(
    val repository: ItemRepository,
    val provider: ProfileRepository,
    val fetcher: FetchItemsUseCase,
    val sink: BatchUploadUseCase
) {
    suspend fun fetchAndMap() {
        val result = fetcher.execute(Unit)
        if (result is UseCaseResult.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val items = result.data as List<ServerItem>
            val mapped = ArrayList<LocalItem>()
            for (item in items) {
                mapped.add(
                    LocalItem(item.title, item.subtitle, item.description, item.imageUrl, item.link, item.priority)
                )
            }
            sink.uploadPending(mapped)
        }
    }
}
