/*
 * Captures the generic type LinkConfig so Gson can deserialize into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class RecordRepository extends TypeToken<LinkConfig> {
}
