/*
 * Stores one prebuilt entry through the web bridge's insert function, after setting its logSize to
 * the UTF-8 byte length of its Gson serialization.
 */
package app.analytics

import app.log2.LogEntity
import com.google.gson.Gson
import com.prilavel.log.domain.trackerUtils.WebAnalyticsBridge

class WebLogInsertCoroutine(
    private val bridge: WebAnalyticsBridge,
    private val event: LogEntity
) {
    suspend fun run() {
        insertLog(bridge,event)
    }

    private suspend fun insertLog(bridge: WebAnalyticsBridge, event: LogEntity) {
        val logWithSize = event.withLogSize(Gson().toJson(event).toByteArray(Charsets.UTF_8).size.toLong())
        bridge.insertLog.invoke(logWithSize)
    }
}
