/*
 * Receives analytics events as JSON strings from a WebView page, adds the current user to each
 * event's context, turns the result into a LogEntity and stores it on a background IO coroutine.
 * track is the entry point exposed to JavaScript: it calls addUserToJson, parses the result and
 * hands the entity to the injected insertLog. The scope lives until close cancels it.
 */
package com.prilavel.log.domain.trackerUtils

import android.util.Log
import android.webkit.JavascriptInterface
import unnamed.MainApplication2
import com.prilavel.log.domain.model.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.log2.LogEntity
import app.logging.Platform
import org.json.JSONObject

/**
 * JavascriptInterface entry point that turns analytics events coming from a WebView
 * into log entries and stores them in the background.
 */
class WebAnalyticsBridge(
    private val insertLog: suspend (LogEntity) -> Unit,
    private val eventIdGenerator: () -> String,
    private val userProvider: () -> AnalyticsEvent.User
) {

    /**
     * With a SupervisorJob, one failing insert does not cancel the scope, so later inserts can
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JavascriptInterface
    fun track(json: String) {
        // Invalid JSON, a missing event_type, or a missing or non-object context all end in
        // onFailure. The event is then dropped with a warning, and nothing is thrown back to the
        // page.
        runCatching {
            val updatedJson = addUserToJson(json)
            val eventJson = JSONObject(updatedJson)

            val log = LogEntity(
                eventType = eventJson.getString("event_type"),
                eventId = eventIdGenerator.invoke(),
                sessionId = MainApplication2.sessionId,
                subjectType = eventJson.optString("subject_type", ""),
                context = eventJson.getJSONObject("context").toString(),
                createdAt = System.currentTimeMillis(),
                tag = eventJson.optString("tag", ""),
                // The byte size is set when the row is stored (withLogSize), as for the app's own events.
                logSize = 0L,
                origin = Platform.WEB.value
            )

            // Only the insert runs asynchronously, and errors inside it are not caught by the
            // surrounding runCatching.
            scope.launch {
                insertLog(log)
            }
        }.onFailure {
            Log.w("WebAnalyticsBridge", "Bad analytics payload from WebView: ${it.message}")
        }
    }

    fun addUserToJson(jsonString: String): String {
        return JSONObject(jsonString).apply {
            val user = userProvider.invoke()
            val userJson = JSONObject()
            // userName and phone are left out when null, while profileId is always written. For
            // example, a user with a null phone gives a user object with only userName and
            // profileId.
            if (user.userName != null)
                userJson.put("userName", user.userName)
            if (user.phone != null)
                userJson.put("phone", user.phone)
            userJson.put("profileId", user.profileId)

            // This throws JSONException when context is absent or not an object, and any existing
            // user key in context is replaced.
            getJSONObject("context").put("user", userJson)
        }.toString()
    }

    /**
     * Cancels the scope, including inserts that have not finished yet.
     */
    fun close() {
        scope.cancel()
    }
}
