/*
 * Static helpers that inspect or rewrite URL strings by their scheme prefix.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class UrlUtils {

    static {
        new UrlUtils();
    }

    private UrlUtils() {
    }

    public static final String normalizeUrl(String url) {
        return url == null ? "" : !StringsKt.startsWith(url, "https://", false) ? StringsKt.startsWith(url, "http://", false) ? "https://".concat(url.substring("http://".length())) : !StringsKt.contains(url, "://", false) ? "https://".concat(url) : url : url;
    }

    public static final boolean isHttpUrl(String url) {
        return url != null && (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false));
    }
}
