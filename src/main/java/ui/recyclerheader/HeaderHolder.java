/*
 * Groups a RecyclerView with the attach listener, scroll listener and item decoration that may be
 * installed on it.
 */
package ui.recyclerheader;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderHolder {

    public RecyclerView.OnChildAttachStateChangeListener attachListener;
    public RecyclerView.OnScrollListener scrollListener;
    public HeaderItemDecoration decoration;
    public final RecyclerView recyclerView;

    public HeaderHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
