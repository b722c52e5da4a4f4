/*
 * Holds a scheme's UUID, its data bytes and whether it needs secure decryption. isFireTv is
 * computed once when the class loads and is true only when Flags2.MANUFACTURER is "Amazon" and
 * Flags2.MODEL is "AFTM" or "AFTB".
 */
package unnamed;

import java.util.UUID;

public final class SchemeData {
    public static final boolean isFireTv;
    public final byte[] data;
    public final boolean requiresSecureDecryption;
    public final UUID uuid;

    public SchemeData(UUID uuid, byte[] data, boolean requiresSecureDecryption) {
        this.uuid = uuid;
        this.data = data;
        this.requiresSecureDecryption = requiresSecureDecryption;
    }

    static {
        boolean fireTv;
        if ("Amazon".equals(Flags2.MANUFACTURER) && ("AFTM".equals(Flags2.MODEL) || "AFTB".equals(Flags2.MODEL))) {
            fireTv = true;
        } else {
            fireTv = false;
        }

        isFireTv = fireTv;
    }
}
