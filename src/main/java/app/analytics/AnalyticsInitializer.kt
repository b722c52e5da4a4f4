package app.analytics

import app.activitylog.SessionLogChecker
import app.activitylog.MultiTaskFunction
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prilavel.log.domain.model.AnalyticsEvent as LogModel

class AnalyticsInitializer {
    var logConfig: MultiTaskFunction? = null

    /**
     * Must be assigned before any log is inserted, or reading it throws.
     */
    lateinit var insertLogUseCase: SessionLogChecker

    /**
     * The analytics user payload from logConfig (the account's name and phone with the current
     * user's id); a null payload falls back to an empty User.
     */
    val userPayloadProvider: () -> Any? = { logConfig?.execute(Unit) ?: LogModel.User() }

    val insertLog: InsertLogCoroutine = InsertLogCoroutine(this)

    val jsonEncode: (Any?) -> Any? = { encodeJson(it as LogModel.Context) }

    val idGenerator: AnalyticsLoggerFactory = AnalyticsLoggerFactory.TIMESTAMP_PROVIDER

    companion object {
        /**
         * Serializes the payload and drops its empty fields: the event is serialized, parsed back
         * into a tree, stripped of empty fields and serialized again. If cleaning yields null, the
         * fallback object is serialized instead.
         */
        fun encodeJson(payload: LogModel.Context): String {
            val json = Gson().toJson(payload)
            val gson = Gson()
            val cleaned = removeEmptyFields(JsonParser.parseString(json))
            return gson.toJson(cleaned ?: JsonObject())
        }

        /**
         * Returns a copy with nulls, blank strings, and arrays or objects left empty removed.
         * Returns null when nothing remains. Numbers and booleans, including 0 and false, are
         * kept.
         */
        fun removeEmptyFields(element: JsonElement?): JsonElement? {
            if (element == null || element is JsonNull) return null
            if (element is JsonPrimitive) {
                val primitive = element.asJsonPrimitive
                if (!primitive.isString) return element
                val s = primitive.asString
                if (!s.isBlank()) return element
            } else if (element is JsonArray) {
                val array = JsonArray()
                val iterator = element.asJsonArray.iterator()
                while (iterator.hasNext()) {
                    val cleaned = removeEmptyFields(iterator.next())
                    if (cleaned != null) array.add(cleaned)
                }
                // An array whose items were all removed is dropped too, e.g. ["", null] becomes
                // null.
                if (array.size() != 0) return array
            } else if (element is JsonObject) {
                val cleanedObject = JsonObject()
                for (entry in element.asJsonObject.entrySet()) {
                    val key = entry.key
                    val cleaned = removeEmptyFields(entry.value)
                    if (cleaned != null) cleanedObject.add(key, cleaned)
                }
                if (cleanedObject.entrySet().isNotEmpty()) return cleanedObject
            } else return element
            return null
        }
    }
}
