/*
 * Fills a reusable target range from a source range offset by the padding, creating the target
 * when b is null.
 */
package unnamed;

public class RectTransform implements ValueCombiner {
    public final int padding;

    public RectTransform(int padding) {
        this.padding = padding;
    }

    @Override
    public final TileRange combine(TileRange a, TileRange b) {
        if (b == null) {
            b = new TileRange();
        }

        // A zero-size input yields b with width 0 and its other fields left as they were.
        if (a.size() == 0) {
            b.width = 0;
            return b;
        }

        // Net values are a.left, a.right - padding, a.top - padding, a.right + a.width + padding -
        // 1 and a.top + a.height + padding - 1; with padding 2, right 10 and width 5 the second
        // and fourth are 8 and 16.
        b.set(a.left, a.right - this.padding, a.top - this.padding,
                a.right + a.width - this.padding + (this.padding * 2 - 1),
                a.top + a.height - this.padding + (this.padding * 2 - 1));
        return b;
    }
}
