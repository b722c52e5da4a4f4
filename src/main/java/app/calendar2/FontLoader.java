/*
 * Derives a key string from the last 12 bytes of a bundled font asset combined with
 * caller-supplied bytes. The result is cached in a static field, so the asset is read again only
 * while that cache is null or empty. The open stream is kept in a field so closeStream can release
 * it on both the success path and the failure path.
 */
package app.calendar2;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

// Builds a key string from the last bytes of a bundled font asset
public final class FontLoader {

    public final Context context;
    public InputStream fontStream = null;

    // placeholder key bytes
    public static final byte[] fontKeyPrimary = new byte[15];

    // placeholder key bytes
    public static final byte[] fontKeySecondary = new byte[12];

    public static String cachedFontData = null;
    public static String cachedKeyData = null;

    public FontLoader(Context context) {
        this.context = context;
    }

    /**
     * Closes and clears the stream if one is open; a close error is printed, not thrown.
     */
    public final void closeStream() {
        try {
            if (fontStream != null) {
                fontStream.close();
                fontStream = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String loadFontData(byte[] expectedHash) {
        String data;
        // The locks guard this instance only, while both cache fields are static and shared by
        // every instance.
        synchronized (this) {
            synchronized (this) {
                if (cachedFontData == null || cachedFontData.isEmpty()) {
                    String path = "fonts" + File.separator + "iransans_fa_light.ttf";
                    byte[] keyBytes = new byte[0];
                    try {
                        InputStream stream = this.context.getAssets().open(path);
                        fontStream = stream;
                        if (stream != null) {
                            // available() is taken as the remaining size of the asset, so skipping
                            // available minus 12 bytes leaves the stream positioned at its last 12
                            // bytes.
                            int available = stream.available();
                            fontStream.skip(available - 12);
                            keyBytes = new byte[12];
                            fontStream.read(keyBytes);
                            closeStream();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeStream();
                    }
                    // If the asset could not be read, keyBytes is still empty, and this first
                    // slice throws StringIndexOutOfBoundsException out of the method. Otherwise
                    // the bytes are reordered: byte 0, bytes 2 and 1 swapped, bytes 3 to 8, bytes
                    // 10 and 9 swapped, then byte 11. Each swapped byte is lowered by 6, so a
                    // stored 70 becomes 64. Strings use the platform default charset.
                    String charPrefix = new String(keyBytes, 0, 1);
                    byte[] newSuffix = new byte[2];
                    newSuffix[0] = (byte) (keyBytes[2] - 6);
                    newSuffix[1] = (byte) (keyBytes[1] - 6);
                    String tempSuffixStr = new String(newSuffix);
                    String originalStr = new String(keyBytes, 3, 6);
                    byte[] lastSuffix = new byte[2];
                    lastSuffix[0] = (byte) (keyBytes[10] - 6);
                    lastSuffix[1] = (byte) (keyBytes[9] - 6);
                    String lastSuffixStr = new String(lastSuffix);
                    String singleCharSuffix = new String(keyBytes, 11, 1);
                    // Each byte of a copy of expectedHash is lowered by 2 with byte wraparound, so
                    // 0 becomes -2; the caller's array is not changed.
                    byte[] result = expectedHash.clone();
                    for (int idx = 0; idx < result.length; idx++) {
                        result[idx] -= 2;
                    }
                    String decodedKeyStr = new String(result);

                    // This is the only place the cache is set, so an empty result is recomputed on
                    // the next call.
                    cachedFontData = charPrefix + tempSuffixStr + originalStr + lastSuffixStr + singleCharSuffix + decodedKeyStr;
                }
            }
            data = cachedFontData;
        }
        return data;
    }
}
