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

    public static final String normalizeUrl(String str) {
        return str == null ? "" : !StringsKt.startsWith(str, "https://", false) ? StringsKt.startsWith(str, "http://", false) ? "https://".concat(str.substring("http://".length())) : !StringsKt.contains(str, "://", false) ? "https://".concat(str) : str : str;
    }

    public static final boolean isHttpUrl(String str) {
        return str != null && (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false));
    }
}
