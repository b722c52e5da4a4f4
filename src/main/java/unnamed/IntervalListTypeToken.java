/*
 * Fixes the type argument List<Interval> in its superclass declaration, where reflection can read
 * it.
 */
package unnamed;

import app.location3.AppSettings;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntervalListTypeToken extends TypeToken<List<Interval>> {
    public IntervalListTypeToken(AppSettings preferences) {
    }
}
