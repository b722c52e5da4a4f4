/*
 * Immutable composite key of a client source, a fetcher and a string, with its hash computed once
 * in the constructor so lookups don't recombine the three fields.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {

    public final ClientApi source;
    public final Fetcher fetcher;
    public final String key;
    public final int hash;

    private CacheKey(ClientApi source, Fetcher fetcher, String key) {

        this.source = source;
        this.fetcher = fetcher;
        this.key = key;
        this.hash = Arrays.hashCode(new Object[]{source, fetcher, key});

    }

    public static CacheKey of(ClientApi source, Fetcher fetcher, String key){
        return new CacheKey(source, fetcher, key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        // Keys match only when all three fields match under ObjectHelper.equal; a null argument
        // returns false before any field is read.
        return ObjectHelper.equal(this.source, other.source) && ObjectHelper.equal(this.fetcher, other.fetcher) && ObjectHelper.equal(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
