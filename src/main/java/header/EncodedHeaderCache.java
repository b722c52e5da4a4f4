package header;

import android.util.Base64;

import java.nio.charset.Charset;

public final class EncodedHeaderCache extends BaseApiService {
    public static EncodedHeaderCache instance;
    public final String encodedUrl;

    public EncodedHeaderCache(String encodedUrl) {
        super(0);
        this.encodedUrl = encodedUrl;
    }

    /**
     * One shared service for the link being tried: the first call's link is kept until a caller
     * clears instance to move on to the next link.
     */
    public static EncodedHeaderCache getInstance(String encodedUrl) {
        if (instance == null) {
            instance = new EncodedHeaderCache(encodedUrl);
        }
        return instance;
    }

    @Override
    public final String getBaseUrl() {
        // The URL stays Base64-encoded in the field and is decoded as UTF-8 on every call, then
        // given a trailing slash.
        byte[] decoded = Base64.decode(this.encodedUrl, 0);
        Charset charset = Charset.forName("UTF-8");
        return new String(decoded, charset).concat("/");
    }

    @Override
    public final String getHeaderGroup() {
        return "public_header";
    }
}
