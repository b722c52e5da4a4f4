/*
 * Runs a JsonToPrefsMapper built from the JSON through CoroutineUtils.runIn on this provider.
 */
package unnamed

import org.json.JSONObject

suspend fun DataProvider.sendJsonCoroutine(json: JSONObject) =
    CoroutineUtils.runIn(this, JsonToPrefsMapper(json, null))
