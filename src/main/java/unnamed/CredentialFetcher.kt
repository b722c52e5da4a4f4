/*
 * Returns the records that the repository's DAO loads through loadRecords.
 */
package unnamed

internal class CredentialFetcher(
    private val repository: PendingRecordRepository,
) {
    suspend fun run() = PendingRecordRepository.getDao(repository).loadRecords()
}
