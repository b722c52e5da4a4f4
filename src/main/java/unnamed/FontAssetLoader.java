/*
 * Builds a string from the last 12 bytes of the bundled light font asset plus caller-supplied
 * bytes, and caches it in a static field. The asset is read again only while the cache is null or
 * empty. closeStream releases the stream held in the stream field, and decodeFontKey calls it both
 * after a successful read and from its catch block.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

public class FontAssetLoader {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] EMPTY_BYTE_BUFFER = new byte[0];
    public static String cachedFontName = null;
    public static String cachedFontKey = null;
    public final Context context;
    public InputStream stream = null;

    public FontAssetLoader(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no stream is open, and nulls the field after closing, so a second call is
     * a no-op.
     */
    public final void closeStream() {
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
                this.stream = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The key is assembled from the last 12 bytes of the bundled font and the argument shifted down by 2.
    public final synchronized String decodeFontKey(byte[] bArr) {
        synchronized (this) {
            // The cache is static and therefore shared by every instance; an empty value counts as
            // missing and forces a fresh read.
            if (cachedFontKey == null || cachedFontKey.isEmpty()) {
                String str = "fonts" + File.separator + "iransans_fa_light.ttf";
                byte[] bArr2 = new byte[0];
                try {
                    InputStream open = this.context.getAssets().open(str);
                    this.stream = open;
                    if (open != null) {
                        // available() is taken as the remaining asset length, so skipping
                        // available - 12 positions the stream on the final 12 bytes.
                        int available = open.available();
                        this.stream.skip(available - 12);
                        bArr2 = new byte[12];
                        this.stream.read(bArr2);
                        closeStream();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeStream();
                }
                // Pieces in order: byte 0 unchanged, bytes 2 and 1 swapped and each lowered by 6,
                // bytes 3 to 8 unchanged, bytes 10 and 9 swapped and lowered by 6, then byte 11
                // unchanged.
                String str1 = new String(bArr2, 0, 1);
                byte[] bArr3 = new byte[]{(byte) (bArr2[2] - 6), (byte) (bArr2[1] - 6)};
                String str2 = new String(bArr3);
                String str3 = new String(bArr2, 3, 6);
                byte[] bArr4 = new byte[]{(byte) (bArr2[10] - 6), (byte) (bArr2[9] - 6)};
                String key3 = new String(bArr4);
                String k = new String(bArr2, 11, 1);
                // Working on a clone keeps the caller's array untouched by the shift of 2.
                byte[] bArr5 = bArr.clone();
                for (int i = 0; i < bArr5.length; i++) {
                    bArr5[i] = (byte) (bArr5[i] - 2);
                }
                cachedFontKey = str1 + str2 + str3 + key3 + k + new String(bArr5);
            }
        }
        return cachedFontKey;
    }
}
