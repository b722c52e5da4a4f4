/*
 * Mutable holder pairing a label and a URL with an enabled flag.
 */
package app.model6;

public final class ConfigEntry {
    public boolean enabled;
    public String label;
    public String url;
}
