/*
 * Base for chart data points that hold a float value plus an optional icon and an arbitrary data
 * payload; every value constructor chains through the single-value one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ChartEntry {
    public float value = 0f;

    /**
     * Both stay null unless a constructor supplies them.
     */
    public Object data = null;
    public Drawable icon = null;

    public ChartEntry() {
    }

    public ChartEntry(float value) {
        this.value = value;
    }

    public ChartEntry(float value, Object data) {
        this(value);
        this.data = data;
    }

    public ChartEntry(float value, Drawable icon) {
        this(value);
        this.icon = icon;
    }

    public ChartEntry(float value, Drawable icon, Object data) {
        this(value);
        this.icon = icon;
        this.data = data;
    }

    public float getValue() {
        return value;
    }
}
