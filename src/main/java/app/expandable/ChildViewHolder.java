/*
 * Caches a child row's label so recycled rows skip another lookup.
 */
package app.expandable;

import android.widget.TextView;

public final class ChildViewHolder {

    public TextView label;
}
