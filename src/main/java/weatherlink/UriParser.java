package weatherlink;

import android.net.Uri;

/**
 * Parses the links the weather page opens; WeatherConditionViewModel reads their scheme, host and
 * query parameters.
 */
public final class UriParser {

    public Uri parseUri(String link) {
        return Uri.parse(link);
    }
}
