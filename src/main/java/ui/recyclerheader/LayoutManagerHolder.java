/*
 * Sorts a layout manager by its exact class: exactly one of linearManager and gridManager is set.
 * Any other class, including subclasses, is rejected with an IllegalArgumentException.
 */
package ui.recyclerheader;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerHolder {

    public final LinearLayoutManager linearManager;
    public final GridLayoutManager gridManager;

    public LayoutManagerHolder(RecyclerView.LayoutManager layoutManager) {
        Class<?> aClass = layoutManager.getClass();
        // The comparison is exact rather than instanceof, since GridLayoutManager extends
        // LinearLayoutManager; a custom subclass of either fails here.
        if (aClass == LinearLayoutManager.class) {
            this.linearManager = (LinearLayoutManager) layoutManager;
            this.gridManager = null;
        } else if (aClass == GridLayoutManager.class) {
            this.linearManager = null;
            this.gridManager = (GridLayoutManager) layoutManager;
        } else {
            throw new IllegalArgumentException("Currently RecyclerViewHeader supports only LinearLayoutManager and GridLayoutManager.");
        }
    }

}
