/*
 * Adds an inset in front of the items that share the header row. The inset is the vertical offset
 * when header.e is true and the horizontal offset otherwise. It goes on the top or left edge, or
 * on the bottom or right edge when the linear or grid manager lays out in reverse.
 */
package ui.recyclerheader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

public final class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    public final RecyclerViewHeader header;

    /**
     * With a three-span grid this is 3, so positions 0, 1 and 2 all get the inset; when neither
     * manager is set it is 0 and no item does.
     */
    public final int headerItemCount;

    /**
     * The two offsets are set from outside; only one of them is applied, chosen by header.e.
     */
    public int horizontalOffset;

    public int verticalOffset;

    public HeaderItemDecoration(RecyclerViewHeader recyclerViewHeader) {
        super();
        this.header = recyclerViewHeader;
        // The header sits in front of the first item of a list, or the whole first row of a grid
        headerItemCount = this.header.h.linearManager != null
                ? 1
                : this.header.h.gridManager != null
                        ? this.header.h.gridManager.getSpanCount()
                        : 0;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);

        boolean reverse = false;
        // Layout position decides membership, e.g. in a 3-span grid, positions 0 to 2 count as the
        // header row.
        boolean isHeaderRow = recyclerView.getChildLayoutPosition(view) < headerItemCount;

        int horizontalInset = 0;
        int verticalInset = isHeaderRow && header.e ? verticalOffset : 0;
        if (isHeaderRow && !header.e) {
            horizontalInset = this.horizontalOffset;
        }

        LayoutManagerHolder holder = header.h;
        LinearLayoutManager linearLayoutManager = holder.linearManager;

        if (linearLayoutManager != null) {
            reverse = linearLayoutManager.getReverseLayout();
        } else {
            GridLayoutManager gridLayoutManager = holder.gridManager;

            if (gridLayoutManager != null) {
                reverse = gridLayoutManager.getReverseLayout();
            }
        }
        // Only one pair of edges is written. The other two keep the zero the super call set, so
        // items outside the header row get an empty rect.
        if (reverse) {
            rect.bottom = verticalInset;
            rect.right = horizontalInset;
        } else {
            rect.top = verticalInset;
            rect.left = horizontalInset;
        }
    }

}
