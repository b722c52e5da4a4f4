/*
 * A value key compared by authority, mode, path and uri. authority and mode have non-null defaults
 * and are compared with equals directly, while path and uri may be null and use Objects.equals;
 * hashCode hashes the same four fields.
 */
package unnamed;

import java.util.Objects;

public final class ProviderKey {
    public String authority = "unknown-authority";
    public Attributes mode = Attributes.DEFAULT;
    public String path;
    public EndpointAddress uri;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProviderKey)) {
            return false;
        }
        ProviderKey providerKey = (ProviderKey) obj;
        // If authority or mode is set to null, this line throws NullPointerException.
        if (!this.authority.equals(providerKey.authority) || !this.mode.equals(providerKey.mode) || !Objects.equals(this.path, providerKey.path) || !Objects.equals(this.uri, providerKey.uri)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.authority, this.mode, this.path, this.uri);
    }
}
