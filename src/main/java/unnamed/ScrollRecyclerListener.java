/*
 * Forwards every scroll event to the callback with only the RecyclerView, dropping dx and dy, so
 * the callback receives no scroll distances.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRecyclerListener extends RecyclerView.OnScrollListener {
    public final ScrollCallback callback;

    public ScrollRecyclerListener(ScrollCallback callback2) {
        super();
        this.callback = callback2;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.callback.onListScrolled(recyclerView);
    }
}
