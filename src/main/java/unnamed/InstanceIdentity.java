/*
 * Holds a preference store and a sender id, either passed in directly or derived from a
 * ConfigStore2. The derived constructor opens a DataStoreRepository over the app context under a
 * fixed name. It takes the sender id from the options' gcmSenderId and, when that is null, parses
 * it from the application id.
 */
package unnamed;

import android.content.Context;

public class InstanceIdentity {
    public static final PreferenceStore.PreferenceKey PUBLIC_KEY_PREFIX = new PreferenceStore.PreferenceKey("|S||P|");
    public static final PreferenceStore.PreferenceKey ID_PREFIX = new PreferenceStore.PreferenceKey("|S|id");
    public static final String[] DEFAULT_SCOPES = new String[]{"*", "FCM", "GCM", ""};

    public final DataStoreRepository store;

    public final String senderId;

    public InstanceIdentity(DataStoreRepository store, String senderId) {
        this.store = store;
        this.senderId = senderId;
    }

    public InstanceIdentity(ConfigStore2 id) {
        Object properties = DataStoreRepository.PROPERTIES;
        id.ensureNotDeleted();
        Context firebaseApp = id.applicationContext;
        store = new DataStoreRepository(firebaseApp, "com.google.android.gms.appid");
        id.ensureNotDeleted();
        AppOptions appId = id.options;
        String senderId = appId.gcmSenderId;
        // An explicit gcmSenderId is used as is; the application id is consulted only when it is
        // null.
        if (senderId == null) {
            id.ensureNotDeleted();
            String id2 = appId.applicationId;
            // An application id that does not start with "1:" or "2:" is used whole as the sender
            // id.
            senderId = id2;
            // Application ids of the form "1:<sender>:..." carry the sender id as their second part
            if (id2.startsWith("1:") || id2.startsWith("2:")) {
                String[] parts = id2.split(":");
                // The id must split into exactly four parts. For example, "1:123:android:abc"
                // yields "123", while "1:123:android" or an empty second part yields null.
                if (parts.length != 4) {
                    senderId = null;
                } else {
                    senderId = parts[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                }
            }
        }

        // Can be null when parsing fails, so readers of senderId must allow for that.
        this.senderId = senderId;
    }
}
