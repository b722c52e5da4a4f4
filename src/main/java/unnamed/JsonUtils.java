/*
 * Parses a JSON string into an ApiResponse after removing newlines, and returns null for empty
 * input or when any exception is thrown.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class JsonUtils {
    static {
        // The static block only creates and discards a single instance.
        new JsonUtils();
    }

    private JsonUtils() {
    }

    public static final ApiResponse parseJson(String str) {
        try {
            String replace = StringUtils.replace(false, str, "\n", "");
            if (!TextUtils.isEmpty(replace)) {
                // The type token carries the full generic type so that Gson can build ApiResponse
                // with its type arguments.
                TypeToken typeToken = new ApiResponseTypeToken();
                return (ApiResponse) new Gson().fromJson(replace, typeToken.getType());
            }
        } catch (Exception e) {
            // Unparsable input yields null
        }
        return null;
    }
}
