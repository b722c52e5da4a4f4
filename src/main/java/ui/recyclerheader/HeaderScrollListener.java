/*
 * Calls the header's c() on each onScrolled event, whatever the scroll direction or distance.
 */
package ui.recyclerheader;

import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

public final class HeaderScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerViewHeader header;

    public HeaderScrollListener(RecyclerViewHeader header) {
        super();
        this.header = header;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerViewHeader recyclerViewHeader = this.header;
        int i = RecyclerViewHeader.i;
        recyclerViewHeader.c();
    }

}
