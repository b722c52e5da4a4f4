/*
 * Subclassing TypeToken keeps the full type List<Long> readable despite erasure.
 */
package app.location3;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LongListTypeToken extends TypeToken<List<Long>> {
    public LongListTypeToken() {}
}
