/*
 * One slide entry: its type plus either a position or a url, depending on the constructor; the
 * other one stays 0 or null, and loaded starts false.
 */
package app.click;

public final class SliderItem {
    public boolean loaded = false;
    public String url;
    public int position;
    public final SliderType type;

    public SliderItem(SliderType type, int position) {
        this.type = type;
        this.position = position;
    }

    public SliderItem(SliderType type, String url) {
        this.type = type;
        this.url = url;
    }
}
