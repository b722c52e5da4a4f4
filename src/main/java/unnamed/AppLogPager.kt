/*
 * Gathers app log rows in pages of 100 until their summed log size reaches limit, then returns
 * the list as a Serializable. An empty allowedTypes reads all logs; otherwise only rows whose
 * event_type is listed, ordered by created_at.
 */
package unnamed

import activitylog.ActivityLogRepository
import app.log2.LogEntity

import java.io.Serializable

class AppLogPager(private val logDao: ActivityLogRepository) {

    suspend fun collectLogsUpTo(limit: Long, allowedTypes: List<String>): Serializable {
        var collectedSize = 0L
        val pageSize = 100 // تعداد رکوردهای هر صفحه
        var offset = 0 // offset شروع

        return buildList<LogEntity> {
            val collectedList = this

            // Stops when a page comes back empty, when the total reaches the limit, or before
            // adding a row that would push it over.
            loop@ while (collectedSize < limit) {
                // واکشی صفحه جدید لاگ‌ها
                val pageLogs = logDao.logDao.getLogs(allowedTypes, pageSize, offset)
                if (pageLogs.isEmpty()) break

                // iterate over logs in this page
                for (log in pageLogs) {
                    collectedSize += log.logSize
                    // The first row is always kept even if it alone exceeds the limit. For
                    // example, with limit 50 and a first row of 80, that one row is returned.
                    if (collectedSize > limit && collectedList.isNotEmpty()) break@loop
                    collectedList.add(log)

                    if (collectedSize >= limit) break@loop
                }

                offset += pageSize
            }
        } as Serializable
    }
}
