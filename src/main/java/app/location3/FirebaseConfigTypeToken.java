/*
 * Captures FirebaseConfig as a TypeToken type argument for Gson to read.
 */
package app.location3;

import com.prilavel.update.data.model.FirebaseConfig;

import com.google.gson.reflect.TypeToken;

class FirebaseConfigTypeToken extends TypeToken<FirebaseConfig> {
    public FirebaseConfigTypeToken() {}
}
