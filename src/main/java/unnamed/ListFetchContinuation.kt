/*
 * Wraps the given ids in an AudioBookListRequest and returns what apiService.getAudioBooks yields,
 * typed as Any.
 */
package unnamed

class ListFetchContinuation(
    private val bookRepository: PendingRecordRepository,
) {

    suspend operator fun invoke(audioBookIds: List<AudioBookId>): Any =
        bookRepository
            .apiService
            .getAudioBooks(
                AudioBookListRequest(
                    audioBookIds
                )
            )

}
