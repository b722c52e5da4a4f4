package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomIdGenerator {
    public static final byte versionBits = Byte.parseByte("", 2), versionMask = Byte.parseByte("", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());

        // Copy the first byte into the spare last slot
        byte[] varBuf = bb.array();
        varBuf[16] = varBuf[0];

        // Replace the masked bits of the first byte with the version bits
        varBuf[0] = (byte) ((varBuf[0] & versionMask) | versionBits);

        // URL-safe Base64 without padding or line breaks
        String base64UUID = new String(Base64.encode(varBuf, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());

        // Keep the first 22 characters
        return base64UUID.substring(0, 22);
    }
}
