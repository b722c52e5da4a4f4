package app.location3;

import com.prilavel.update.data.model.FirebaseConfig;

import typetoken.ListStringTypeToken;

/**
 * Subclassing keeps FirebaseConfig in the generic superclass, where reflection can read it past
 * erasure.
 */
class FirebaseConfigTypeToken extends ListStringTypeToken<FirebaseConfig> {
    public FirebaseConfigTypeToken() {}
}
