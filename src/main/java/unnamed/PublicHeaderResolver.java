/*
 * Process-wide resolver that keeps its base path Base64-encoded and reports the header type
 * public_header.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

public class PublicHeaderResolver extends ApiClientBuilder {

    public static PublicHeaderResolver instance = null;
    public final String encodedPath;

    private PublicHeaderResolver(String serverAddress) {
        this.encodedPath = serverAddress;
    }

    public static PublicHeaderResolver getInstance(String currentServer) {
        // Only the first call's address is kept; later arguments are ignored once instance exists.
        if (instance == null)
            instance = new PublicHeaderResolver(currentServer);

        return instance;
    }

    @Override
    public final String getDecodedPath() {
        byte[] base64Sequence = Base64.decode(encodedPath, Base64.DEFAULT);
        // Decoded as UTF-8, then given a trailing slash.
        return new String(base64Sequence, Charset.forName("UTF-8")) + "/";
    }

    @Override
    public final String getHeaderType() {
        return "public_header";
    }
}
