/*
 * Sends a batch of activity log rows to the logging API in one request, returning whatever the
 * call returns.
 */
package unnamed

class RecordUploader(
    private val owner: ApiService,
    private val items: List<AppLogRow>,
    private val source: String,
    ) {
    suspend operator fun invoke(): Any? =
        owner.apiClient.value.create(Logger6::class.java)
            .send(
                ActivityLogRequest(
                logs =
                    items.map {
                        // The page is converted through PageKind to its code, and every payload
                        // carries the same source string as its account.
                        Payload(
                            screenName = it.screenName,
                            type = it.type,
                            value = it.value,
                            timestamp = it.timestamp,
                            page = PageKind.from(it.page).code,
                            details = it.details,
                            account = source,
                        )
                    },
            ))
    }
