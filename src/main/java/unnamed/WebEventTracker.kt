/*
 * Receives analytics events from web page JavaScript, adds the current user to each event's
 * context, and sends each one as an AppLogRow. track parses the enriched JSON and fills in session
 * ids, time and the web platform value. It then launches the send, so the JavaScript call returns
 * at once.
 */
package unnamed

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class WebEventTracker(
    private val eventSender: suspend (AppLogRow) -> Any?,
    private val sessionIdProvider: () -> Any?,
    private val userProvider: () -> Any?,
) {
    /**
     * SupervisorJob keeps one failed send from cancelling the scope for later events.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Throws(JSONException::class)
    fun addUserContext(eventJson: String): String {
        val jsonObject = JSONObject(eventJson)

        val user = userProvider() as AnalyticsEvent.User

        val userJson = JSONObject()
        if (user.userName != null) userJson.put("userName", user.userName)
        if (user.phone != null) userJson.put("phone", user.phone)
        userJson.put("profileId", user.profileId)

        // Throws JSONException if the event has no "context" object. userName and phone are left
        // out when null, while profileId is always set.
        jsonObject.getJSONObject("context").put("user", userJson)
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun track(jsonEvent: String) {

        // Any parse or cast failure drops the event and does not reach the JavaScript caller.
        runCatching {
            val jsonObject = JSONObject(addUserContext(jsonEvent))

            val event = AppLogRow(
                eventType =jsonObject.getString("event_type"),
                sessionId = sessionIdProvider() as String,
                aplSessionId = MainApplication2.getSessionIdStatic(),
                subjectType = jsonObject.optString("subject_type", ""),
                context = jsonObject.getJSONObject("context").toString(),
                time = System.currentTimeMillis(),
                tag = jsonObject.optString("tag", ""),
                platform = Platform.WEB.value
            )

            scope.launch {
                // The size is the UTF-8 byte length of the event's Gson JSON, taken before
                // withSize is applied.
                val sizedEvent = event.withSize(
                    Gson().toJson(event).toByteArray(Charsets.UTF_8).size
                )
                eventSender(sizedEvent)
            }
        }.onFailure {
            it.message
        }
    }
}
