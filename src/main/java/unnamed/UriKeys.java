/*
 * Holds the fixed strings for weather deep-link URIs: the scheme, the host, and the query
 * parameter names.
 */
package unnamed;

public class UriKeys {

    /**
     * کلیدهای به کار گرفته شده در uri آب و هوا
     */
    public enum ParamKey {

        // params for Uri
        SCHEME("badesaba"),
        HOST("weather"),
        UPDATE_ACTION("update"),
        ACTION("action"),
        CITY("city"),
        ICON("icon"),
        TEMP("temp"),
        STATUS_COLOR("statusBarColor"),
        LAT("lat"),
        LON("lon"),
        SHOW_TOOLBAR("showToolbar");

        /**
         * The literal text placed into or read from the URI; the constant names exist only for
         * code.
         */
        public final String value;

        ParamKey(String value) {
            this.value = value;
        }
    }
}
