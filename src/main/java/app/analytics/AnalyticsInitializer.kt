package app.analytics

import app.activitylog.SessionLogChecker
import app.activitylog.MultiTaskFunction
import app.auth.usecase.ProviderLambda
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import unnamed.FragmentCallbackLambda

class AnalyticsInitializer {
    var logConfig: MultiTaskFunction? = null

    /**
     * Must be assigned before any log is inserted, or reading it throws.
     */
    lateinit var insertLogUseCase: SessionLogChecker

    val userPayloadProvider: ProviderLambda = ProviderLambda(
        this, 2
    )

    val insertLog: InsertLogCoroutine = InsertLogCoroutine(this)

    val jsonEncode: FragmentCallbackLambda = FragmentCallbackLambda(
        this, 1
    )

    val idGenerator: AnalyticsLoggerFactory = AnalyticsLoggerFactory.TIMESTAMP_PROVIDER

    companion object {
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
                val obj = JsonObject()
                for (entry in element.asJsonObject.entrySet()) {
                    val key = entry.key
                    val cleaned = removeEmptyFields(entry.value)
                    if (cleaned != null) obj.add(key, cleaned)
                }
                if (obj.entrySet().isNotEmpty()) return obj
            } else return element
            return null
        }
    }
}
