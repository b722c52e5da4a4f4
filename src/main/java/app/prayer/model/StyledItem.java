/*
 * Immutable holder for one styled list row, with every field set once by the constructor.
 */
package app.prayer.model;

import android.text.SpannableString;

public final class StyledItem {
    public final String name;
    public final String description;
    public final int icon;
    public final SpannableString label;
    public final String subtitle;
    public final boolean active;

    /**
     * The label is stored as passed, not copied, so later changes to that SpannableString show
     * through here.
     */
    public StyledItem(String name, String description, int icon, SpannableString label, String subtitle, boolean active) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.active = active;
    }
}
