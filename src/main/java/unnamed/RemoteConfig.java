/*
 * Carries the trusted link list and the cache flag, read from the serialized keys trustedLinks and
 * cache.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteConfig {
    @SerializedName("trustedLinks")
    private List<String> trustedLinks;
    @SerializedName("cache")
    private boolean cache;

    public final List getTrustedLinks() {
        return this.trustedLinks;
    }

    public final boolean getCache() {
        return this.cache;
    }
}
