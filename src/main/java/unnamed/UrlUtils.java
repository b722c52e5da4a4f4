/*
 * Static helpers that inspect or rewrite URL strings by their scheme prefix.
 */
package unnamed;

public final class UrlUtils {

    static {
        new UrlUtils();
    }

    private UrlUtils() {
    }

    public static final String normalizeUrl(String str) {
        return str == null ? "" : !tz8.m(str, "https://", false) ? tz8.m(str, "http://", false) ? tz8.k(str, "http://", "https://") : !vz8.n(str, "://", false) ? "https://".concat(str) : str : str;
    }

    public static final boolean isHttpUrl(String str) {
        return str != null && (tz8.m(str, "http://", false) || tz8.m(str, "https://", false));
    }
}
