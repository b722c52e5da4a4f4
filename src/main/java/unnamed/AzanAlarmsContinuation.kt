/*
 * Computes prayer alarm times for one calendar day and emits them to the collector as a single
 * list. It loads the notice cards, then computes a map of times for that date at the configured
 * location. It keeps only the enabled cards and pairs each one with its matching time.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AzanAlarmsContinuation(
    private val deps: AzanAlarmsProvider,
    private val calendar: CalendarDay
) {

    suspend operator fun invoke(flow: FlowCollector<List<RalteLor.Time>>) {
        val azanCards: List<AzanNotice> = (deps.noticeSource as AzanNoticeSourceImpl).loadItems()
        val formatter = deps.formatter
        val settings = deps.settings
        val azanTimes = formatter.computeAzanTimes(
            context = deps.context,
            date = CalendarDay.DateBuilder(
                year = calendar.year,
                month = calendar.month,
                day = calendar.day
            ),
            latitude = settings.location().latitude(),
            longitude = settings.location().longitude()
        )

        // Each enabled card yields one alarm, in the order of the cards. A time missing from the
        // map becomes 0L. For example, an enabled Asr card with no AZAN_ASR_ID entry emits
        // Asr(timeMillis = 0).
        val list = azanCards.filter { it.isEnabled }
            .map { item ->
                when (item) {
                    is AzanNotice.Sobh -> RalteLor.Time.Sobh(timeMillis = azanTimes[AzanEvent.AZAN_SOBH_ID.id] ?: 0L)
                    is AzanNotice.Zohr -> RalteLor.Time.Zohr(timeMillis = azanTimes[AzanEvent.AZAN_ZOHR_ID.id] ?: 0L)
                    is AzanNotice.Asr -> RalteLor.Time.Asr(timeMillis = azanTimes[AzanEvent.AZAN_ASR_ID.id] ?: 0L)
                    is AzanNotice.Maghreb -> RalteLor.Time.Maghreb(timeMillis = azanTimes[AzanEvent.AZAN_MAGHREB_ID.id] ?: 0L)
                    is AzanNotice.Esha -> RalteLor.Time.Esha(timeMillis = azanTimes[AzanEvent.AZAN_ESHA_ID.id] ?: 0L)
                }
            }

        // Only one list is emitted per call.
        flow.emit(list)
    }
}
