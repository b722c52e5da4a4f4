/*
 * Gathers app log rows in pages of 100 until their summed payloadSize reaches limit, then returns
 * the list as a Serializable. An empty allowedTypes reads all logs. Otherwise a SQL query with one
 * placeholder per type restricts event_type and orders rows by created_at.
 */
package unnamed

import androidx.room.util.performBlocking

import java.io.Serializable

class AppLogPager(private val logDao: FlowSource) {

    suspend fun collectLogsUpTo(limit: Long, allowedTypes: List<String>): Serializable {
        var collectedSize = 0L
        val pageSize = 100 // تعداد رکوردهای هر صفحه
        var offset = 0 // offset شروع

        return buildList<AppLogEntity> {
            val collectedList = this

            // Stops when a page comes back empty, when the total reaches the limit, or before
            // adding a row that would push it over.
            loop@ while (collectedSize < limit) {
                // واکشی صفحه جدید لاگ‌ها
                val appLogDao = (logDao as FlowSourceImpl).dao
                val pageLogs = if (allowedTypes.isEmpty()) {
                    performBlocking(
                        (appLogDao as AppLogDaoImpl).database, true, false, PagedLogQuery(pageSize, offset, 0)
                    ) as List<AppLogEntity>
                } else {
                    val appLogDaoImpl = appLogDao as AppLogDaoImpl
                    val builder = StringBuilder("SELECT * FROM app_log WHERE event_type IN (")
                    val size = allowedTypes.size
                    SqlPlaceholders.append(size, builder)
                    val sql = builder.append(") ORDER BY created_at ASC LIMIT ").append("?").append(" OFFSET ").append("?")
                        .toString()
                    performBlocking(
                        appLogDaoImpl.database, true, false, FilteredLogQuery(sql, allowedTypes, size, pageSize, offset)
                    ) as List<AppLogEntity>
                }
                if (pageLogs.isEmpty()) break

                // iterate over logs in this page
                for (log in pageLogs) {
                    collectedSize += log.payloadSize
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
