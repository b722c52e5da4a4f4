package models;

/**
 * One tile of the practical tools grid: the key that the click handler switches on, the title
 * (shown as HTML) and the icon resource.
 */
public class PracticalToolItem {
    public String key;
    public String title;
    public int icon;

    public PracticalToolItem(String key, String title, int icon) {
        this.key = key;
        this.title = title;
        this.icon = icon;
    }
}
