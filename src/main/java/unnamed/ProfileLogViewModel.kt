/*
 * Holds the logging helpers of a profile screen and a recursive pruner for JSON trees. The
 * insertLog lambda forwards each entry to insertLogUseCase, so that property must be assigned
 * before any entry is logged. prune walks arrays and objects depth first and builds new containers
 * without changing its input, so a parent disappears once all of its children are pruned away.
 */
package unnamed

import com.google.gson.JsonArray
import unnamed.JsonElement as UnnamedJsonElement
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ProfileLogViewModel
{
    lateinit var config: LogConfig

    lateinit var insertLogUseCase: InsertLogUseCase

    @JvmField
    val logCallback = LogCallback(this, 9)

    // Hands every log entry to the insert use case
    @JvmField
    val insertLog: suspend (LogEntry) -> Unit = { entry ->
        insertLogUseCase.execute(entry)
    }

    @JvmField
    val logTask = LogTask(this, 0)

    @JvmField
    val logFormatter = LogFormatter(15)

    companion object
    {
        // Drops nulls, blank strings and arrays or objects that end up empty
        @JvmStatic
        fun prune(ho: JsonElement?): JsonElement?
        {
            if (ho == null || ho.isJsonNull) return null

            if (ho.isJsonPrimitive)
            {
                val so = ho.asJsonPrimitive
                // Numbers, booleans and non-blank strings come back as the same instance; only
                // empty or whitespace-only strings are dropped.
                if (so.isString && so.asString.isBlank()) return null
                return ho
            }

            if (ho.isJsonArray)
            {
                val ao = JsonArray()
                for (o in ho.asJsonArray)
                {
                    val ho = prune(o)
                    if (ho != null) ao.add(ho)
                }
                // Example: ["", [null]] prunes to null, because the inner array empties, which
                // leaves the outer array empty too.
                return if (ao.size() == 0) null else ao
            }

            if (!ho.isJsonObject) return ho

            val mo = JsonObject()
            for ((key, value) in ho.asJsonObject.entrySet())
            {
                val ho = prune(value)
                if (ho != null) mo.add(key, ho)
            }
            return if (mo.entrySet().isEmpty()) null else mo
        }
    }
}
