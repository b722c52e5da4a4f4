/*
 * Mutable record of one downloadable entry: type, count, name, code, summary, icon and link
 * strings, two flags and a position.
 */
package app.settings;

public final class DownloadItem {
    public boolean selected;
    public int type;
    public String name;
    public String summary;
    public String iconUrl;
    public String link;
    public boolean enabled;
    public int count;
    public int position;
    public String code;

    /**
     * The arguments come in a different order from the fields, and selected is not a parameter, so
     * it starts false.
     */
    public DownloadItem(int type, int count, String name, String code, String summary, String iconUrl, String link, boolean enabled, int position) {
        this.type = type;
        this.name = name;
        this.summary = summary;
        this.iconUrl = iconUrl;
        this.link = link;
        this.enabled = enabled;
        this.count = count;
        this.position = position;
        this.code = code;
    }

    /**
     * Leaves every field at its default of false, zero or null.
     */
    public DownloadItem() {}
}
