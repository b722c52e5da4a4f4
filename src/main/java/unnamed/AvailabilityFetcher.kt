/*
 * Produces one availability flag per slot for a millisecond range by running
 * LunarDayAvailabilityUseCase against a repository built from the manager's source.
 */
package unnamed

class AvailabilityFetcher(
    private val repository: CalendarManager,
    private val startMillis: Long,
    private val endMillis: Long,
    private val size: Int,
) {

    /**
     * Fetches availability flags for the range; on failure an all-false array of [size].
     */
    suspend fun fetch(): BooleanArray {
        val useCase = LunarDayAvailabilityUseCase(repositoryOf(repository.source))
        val result = useCase.execute(
            ReminderTextArgs(
                start = startMillis,
                end = endMillis
            )
        )
        // Any non-success result gives size false entries; for example, size 30 yields 30 falses.
        return when (result) {
            is Result.Success -> result.data
            else -> BooleanArray(size) { false }
        }
    }
}
