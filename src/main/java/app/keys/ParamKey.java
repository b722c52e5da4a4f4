/*
 * Each constant carries a fixed string literal that getKey returns, so callers use that literal
 * rather than the constant name as the key.
 */
package app.keys;

public enum ParamKey {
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

    private final String key;

    ParamKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
