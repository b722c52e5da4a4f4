/*
 * Sends the held report payload through a Retrofit service built for the report URL key and
 * returns the response.
 */
package unnamed

class ReportSubmitCoroutine(
    private val reportRepository: ReportRepository,
    private val reportPayload: ReportRequest,
) {
    suspend fun run(): Any? =
        ReportApiClient.getRetrofit(ApiConfig.UrlKey.REPORT_KEY.value)
            .create(ReportApi::class.java)
            .submitReport(reportPayload)
}
