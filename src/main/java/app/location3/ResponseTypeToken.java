/*
 * Despite its name, this token captures SummerTimeConfig for Gson at runtime.
 */
package app.location3;

import app.summertime.SummerTimeConfig;

import com.google.gson.reflect.TypeToken;

class ResponseTypeToken extends TypeToken<SummerTimeConfig> {
    public ResponseTypeToken() {}
}
