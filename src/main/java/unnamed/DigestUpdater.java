package unnamed;

import java.security.MessageDigest;

/**
 * Updates a message digest with the given bytes and value.
 */
public interface DigestUpdater {
    void update(byte[] key, Object part, MessageDigest messageDigest);
}
