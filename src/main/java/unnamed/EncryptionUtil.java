/*
 * Turns request parameters into an EncryptModel pair and turns server strings back into plain
 * text. A mode tag links the two directions: "0" marks AES-encrypted Base64 text, and any other
 * tag marks a signed token whose payload carries a "data" field. AES keys come from getKey, which
 * either rebuilds a key from bytes at the end of a bundled font file and caches it, or defers to
 * FontAssetLoader.decodeFontKey. Decoding swallows failures and returns "", while encoding falls
 * back to a signed token when AES fails.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;

import com.prilavel.powersaving.data.model.remote.EncryptModel;

import android.content.Context;
import android.util.Base64;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptionUtil {
    public static final EncryptionUtil INSTANCE = new EncryptionUtil();

    private EncryptionUtil() {
    }

    /**
     * HEADER selects the font-derived key in getKey, and any other value, meaning OTHER, takes the
     * decodeFontKey path.
     */
    public enum KeySource {
        HEADER,
        OTHER
    }

    /**
     * Splits a dot-separated token, drops empty trailing segments, URL-safe Base64-decodes the
     * second segment, parses it as JSON and returns its "data" string. For example "a.b.c."
     * becomes a, b, c and segment "b" is decoded. A token with no second segment throws an index
     * exception that is not caught here and reaches decode, which returns "".
     */
    public static String extractData(String token) {
        String encodedData = "";
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            List list = new kotlin.text.Regex("\\.").split(token, 0);
            Collection trimmedParts;
            trimmed: {
                if (!list.isEmpty()) {
                    // drop trailing empty parts
                    ListIterator iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmedParts = CollectionsKt.take(list, iterator.nextIndex() + 1);
                            break trimmed;
                        }
                    }
                }
                trimmedParts = CollectionsKt.emptyList();
            }
            String[] parts = (String[]) trimmedParts.toArray(new String[0]);
            // Flag 8 is Base64.URL_SAFE, matching the '-' and '_' alphabet that token segments
            // use.
            byte[] decodedBytes = Base64.decode(parts[1], 8);
            PackageInstallChecker.getInstance();
            Charset charset = StandardCharsets.UTF_8;
            encodedData = new String(Objects.requireNonNull(decodedBytes),
                    Objects.requireNonNull(charset));
            try {
                JSONObject json = new JSONObject(encodedData);
                encodedData = json.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
                encodedData = "";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedData = "";
        }
        return encodedData;
    }

    // mode "0" means AES-encrypted data, anything else a token whose payload holds it
    public static final String decode(Context context, String data, KeySource keySource, String mode) {
        try {
            if ("0".equals(mode)) {
                return decryptAes(data, context, keySource);
            }
            return extractData(data);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Base64-decodes the input, builds the IV from the constant, Base64-decodes the key from
     * getKey, and decrypts with AES/CBC/PKCS5Padding, returning the text as UTF-8. Any failure,
     * including a bad key length or bad padding, returns "".
     */
    public static String decryptAes(String encodedData, Context context, KeySource keySource) {
        try {
            byte[] input;
            byte[] byteArray =
                    android.util.Base64.decode(encodedData.getBytes(Charsets.UTF_8),
                            android.util.Base64.DEFAULT);
            byte[] decode = android.util.Base64.decode("QnFxd0MsN0EqMmd4LFpCMQ==",
                    android.util.Base64.DEFAULT);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(decode);
            String key = getKey(context, keySource);
            input = android.util.Base64.decode(key, android.util.Base64.DEFAULT);
            SecretKeySpec secretKeySpec = new SecretKeySpec(input, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, ivParameterSpec);
            byte[] doFinal = instance.doFinal(byteArray);
            PackageInstallChecker.getInstance();
            Charset charset = StandardCharsets.UTF_8;
            return new String(Objects.requireNonNull(doFinal), Objects.requireNonNull(charset));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The key must be standard Base64 text. The bare "AES" transformation leaves the mode and
     * padding to the provider's default. Setup errors are wrapped in a RuntimeException, and the
     * outer catch wraps that again, so callers always get a checked Exception.
     */
    public static final String encryptAes(String text, String key) throws Exception {
        byte[] uft8String = text.getBytes(Charsets.UTF_8);
        try {
            Cipher instance;
            try {
                instance = Cipher.getInstance("AES");
                instance.init(1, new SecretKeySpec(Base64.decode(key, 0), "AES"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            byte[] encrypted = instance.doFinal(uft8String);
            // Base64 flag 0 is DEFAULT, whose output contains line breaks; encodeParam removes
            // them.
            return Base64.encodeToString(encrypted, 0);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Returns ("0", URL-encoded AES Base64) on success. If getKey or encryptAes throws, it returns
     * ("1", compact HMAC-signed token) whose subject is the raw param.
     */
    public static final EncryptModel encodeParam(String param,
                                                    Context context,
                                                    KeySource keySource) {
        String encrypted;
        try {
            String key = getKey(context, keySource);
            encrypted = encryptAes(param, key);
        } catch (Exception e) {
            SecretKey key2 = Keys.hmacShaKeyFor(
                    "JWT_SIGNING_KEY_PLACEHOLDER_0000".getBytes(StandardCharsets.UTF_8));
            String compact = Jwts.builder().setSubject(param).signWith(key2).compact();
            return new EncryptModel("1", compact);
        }
        // Line breaks from the Base64 encoder are removed before URL encoding so that the value
        // fits on a single query line.
        String encParam = StringUtils2.replace(false, encrypted, "\n", "");
        try {
            // URL encoding turns '+', '/' and '=' into percent escapes. If it fails, the unescaped
            // string is kept.
            encParam = URLEncoder.encode(encParam, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new EncryptModel("0", encParam);
    }

    /**
     * For HEADER, builds the key once and stores it in the static FontAssetLoader.cachedFontName,
     * so later calls reuse that string. A null or empty cache triggers a new read of the asset.
     */
    public static String getKey(Context context, KeySource keySource) {
        if (keySource == KeySource.HEADER) {
            FontAssetLoader fontProvider = new FontAssetLoader(context);
            byte[] encryptedFontDescriptor = FontAssetLoader.EMPTY_BYTES;
            String result;
            synchronized (fontProvider) {
                if (FontAssetLoader.cachedFontName == null || FontAssetLoader.cachedFontName.length() == 0) {
                    String fileName = "fonts" + File.separator + "iransans_fa_medium.ttf";
                    byte[] fontDescriptor = new byte[0];
                    try {
                        InputStream input = fontProvider.context.getAssets().open(fileName);
                        fontProvider.stream = input;
                        if (input != null) {
                            // the key parts are stored in the last 9 bytes of the font file
                            int available = input.available();
                            // Relies on available() reporting the full remaining length of the
                            // asset stream, so that the skip lands exactly nine bytes before the
                            // end.
                            fontProvider.stream.skip(available - 9);
                            fontDescriptor = new byte[9];
                            fontProvider.stream.read(fontDescriptor);
                            fontProvider.closeStream();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        fontProvider.closeStream();
                    }
                    // The key is assembled from four pieces: bytes 0 to 2 as they are, bytes 5, 4,
                    // 3 in reverse order, bytes 6 to 8 each reduced by 16, and every EMPTY_BYTES
                    // byte reduced by 5. If the read failed, fontDescriptor is still zero-length,
                    // indexing throws, and the caller's catch handles it.
                    String hexString = new String(fontDescriptor, 0, 3);
                    byte[] reversed = {fontDescriptor[5], fontDescriptor[4], fontDescriptor[3]};
                    String byteKey = new String(reversed);
                    // Example: a stored byte of 70 becomes 54.
                    byte[] first = {(byte) (fontDescriptor[6] - 16), (byte) (fontDescriptor[7] - 16), (byte) (fontDescriptor[8] - 16)};
                    String fontKey2 = new String(first);
                    // The array is cloned so that the subtraction loop leaves the shared static
                    // array untouched.
                    byte[] local = encryptedFontDescriptor.clone();
                    for (int i = 0; i < local.length; i++) {
                        local[i] = (byte) (local[i] - 5);
                    }
                    String fontKey3 = new String(local);
                    FontAssetLoader.cachedFontName = hexString + byteKey + fontKey2 + fontKey3;
                }
                result = FontAssetLoader.cachedFontName;
            }
            return result;
        }
        FontAssetLoader fontProvider2 = new FontAssetLoader(context);
        // The non-HEADER key comes entirely from decodeFontKey and is not cached here.
        String key = fontProvider2.decodeFontKey(FontAssetLoader.EMPTY_BYTE_BUFFER);
        return key;
    }
}
