/*
 * Remembers the last event URI and the time it was recorded in the host's EventStore. That time
 * answers whether any URI was ever stored (time above 0) and whether the stored one is older than
 * the URI_TIMEOUT setting.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class EventUriRecorder {
    public final Guards host;

    public EventUriRecorder(Guards host) {
        super();
        this.host = host;
    }

    public final void recordUri(String uriPath, Bundle bundle) {
        Guards guards = this.host;
        EventLogger logger = guards.logger;
        EventStore store = guards.store;
        // These checks come before the disabled test, so they apply even when recording is
        // disabled.
        Guards.requireActive(logger);
        logger.checkThread();
        if (guards.isDisabled()) {
            return;
        }
        String uriString = null;
        // An empty bundle yields no URI, and nothing is stored. Otherwise each key becomes a query
        // parameter; for example, path "open" with key "id" = "5" gives "open?id=5".
        if (bundle.isEmpty()) {
            uriString = null;
        }
        else {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.path(uriPath);
            for (String name : bundle.keySet()) {
                uriBuilder.appendQueryParameter(name, bundle.getString(name));
            }

            uriString = uriBuilder.build().toString();
        }

        if (TextUtils.isEmpty(uriString)) {
            return;
        }

        Guards.requireInitialized(store);
        store.lastUri.set(uriString);
        LongSetting lastUriTime = store.lastUriTime;
        lastUriTime.set(System.currentTimeMillis());
    }

    public final boolean isThrottled() {
        if (hasStoredSession()) {
            Guards guards = this.host;
            long now = System.currentTimeMillis();
            EventStore store = guards.store;
            Guards.requireInitialized(store);
            // The comparison is strictly greater, so an entry exactly URI_TIMEOUT old still
            // returns false.
            if (now - store.lastUriTime.get() > guards.settings.getLong(null, ConfigConstants.URI_TIMEOUT)) {
                return true;
            }
        }

        return false;
    }

    public final boolean hasStoredSession() {
        EventStore store = this.host.store;
        Guards.requireInitialized(store);
        return store.lastUriTime.get() > 0L;
    }
}
