/*
 * Provides one API service per name, held in a static map. Each instance reads its base URL from
 * AppSettings for that name on every call and sends the public header group.
 */
package app.storage;

import app.di4.AppContextProvider;

import app.location3.AppSettings;

import header.BaseApiService;

import java.util.HashMap;

public final class DirectoryKey extends BaseApiService {

    /**
     * Maps a name to its single DirectoryKey; entries are added by forName and never removed.
     */
    public static final HashMap INSTANCES = new HashMap();

    public final String name;

    public DirectoryKey(String name) {
        super(1);
        this.name = name;
    }

    // Returns the cached instance for the name, creating it on first use.
    public static DirectoryKey forName(String name) {
        HashMap instances = INSTANCES;
        // A null name is a valid HashMap key here, so it gets its own cached instance too.
        DirectoryKey key = (DirectoryKey) instances.get(name);
        if (key == null) {
            key = new DirectoryKey(name);
            instances.put(name, key);
        }
        return key;
    }

    @Override
    public final String getBaseUrl() {
        // The URL is looked up on each call, so a change in AppSettings takes effect without
        // rebuilding the key. Example: a stored base B gives B/.
        return AppSettings.getInstance(AppContextProvider.getAppContext()).getBaseUrl(this.name).concat("/");
    }

    // Type 1 clients send the public header (BaseApiService.getHttpClient).
    @Override
    public final String getHeaderGroup() {
        return "public_header";
    }
}
