/*
 * Turns cache keys into hex-encoded SHA-256 strings. Results go into an LRU cache created with
 * size 1000, and digest objects come from a pool created with size 10. For each computation a
 * container is borrowed and handed back in a finally block. getSafeKey looks in the cache,
 * computes a digest on a miss, then stores the result.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
    public final SizedLruCache keyCache = new SizedLruCache(1000L);
    public final FactoryPools.ResettingPool digestPool = FactoryPools.create(10, new Factory() {
        @Override
        public final DigestContainer create() {
            try {
                return new DigestContainer(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
                Logger7.logError(e);
                return null;
            }
        }
    });

    public final String computeDigest(CacheKey2 cacheKey) {
        DigestContainer digestContainer = (DigestContainer) this.digestPool.value();
        String safeKey;
        try {
            cacheKey.updateDigest(digestContainer.messageDigest);
            byte[] digest = digestContainer.messageDigest.digest();
            char[] hexChars = HexUtils.SHA_256_CHARS;
            // Hex-encode the digest into the shared buffer
            synchronized (hexChars) {
                for (int i = 0; i < digest.length; i++) {
                    byte value = digest[i];
                    int index = i * 2;
                    char[] hexDigits = HexUtils.HEX_DIGITS;
                    hexChars[index] = hexDigits[(value & 0xff) >>> 4];
                    hexChars[index + 1] = hexDigits[value & 0xf];
                }
                safeKey = new String(hexChars);
            }
        } finally {
            // Runs in finally so the container is passed back even when updating or hashing
            // throws.
            this.digestPool.matches(digestContainer);
        }
        return safeKey;
    }

    public final String getSafeKey(CacheKey2 cacheKey) {
        String str;
        synchronized (this.keyCache) {
            str = (String) this.keyCache.get(cacheKey);
        }
        if (str == null) {
            str = computeDigest(cacheKey);
        }
        // The put runs after a hit as well as after a miss.
        synchronized (this.keyCache) {
            this.keyCache.put(cacheKey, str);
        }
        return str;
    }

    public static final class DigestContainer implements Poolable {
        public final ReleasableBase.Releasable verifier = new ReleasableBase.Releasable();
        public final MessageDigest messageDigest;

        public DigestContainer(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public final ReleasableBase.Releasable getVerifier() {
            return this.verifier;
        }
    }
}
