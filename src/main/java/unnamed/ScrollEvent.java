/*
 * Immutable record of a scroll on an osmdroid MapView, holding the view and the x and y screen
 * coordinates of the event.
 */
package unnamed;

import org.osmdroid.views.MapView;

public class ScrollEvent {

    /**
     * The view responsible for this event
     */
    public final MapView source;

    /**
     * The x coordinate of the screen location
     */
    public final int x;

    /**
     * The y coordinate of the screen location
     */
    public final int y;

    /**
     * @param source The view responsible for this event
     * @param x      The x coordinate of the screen location
     * @param y      The y coordinate of the screen location
     */
    public ScrollEvent(MapView source, int x, int y) {
        this.source = source;
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        // Produces text of the form "ScrollEvent [source=…, x=…, y=…]", where source uses the
        // MapView's own toString.
        final StringBuilder sb = new StringBuilder("ScrollEvent [");
        sb.append("source=").append(source).append(", ");
        sb.append("x=").append(x).append(", ");
        sb.append("y=").append(y);
        sb.append("]");
        return sb.toString();
    }
}
