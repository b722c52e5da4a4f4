/*
 * Stand-in for RecyclerViewHeader (com.bartoszlipinski:recyclerviewheader2). The registry serves
 * 2.0.1, but built against the old support RecyclerView (android.support.v7), which this AndroidX
 * app can't hand it; written from the app's callers. A layout placed over a RecyclerView (in the
 * same parent) that attachTo turns into the list's header: the first item, or the first row of a
 * grid, is pushed away by the header's size, and the header moves with it as the list scrolls and
 * hides once that item has scrolled out.
 */
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView recyclerView;
    private boolean vertical;
    private boolean reverse;
    private int firstRowCount;
    private int intendedVisibility = VISIBLE;

    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) >= firstRowCount) {
                return;
            }
            int size = vertical ? getHeight() : getWidth();
            if (vertical && reverse) {
                outRect.bottom = size;
            } else if (vertical) {
                outRect.top = size;
            } else if (reverse) {
                outRect.right = size;
            } else {
                outRect.left = size;
            }
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            followFirstItem();
        }
    };

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Makes this view the header of recyclerView, whose layout manager is a linear or grid one. */
    public final void attachTo(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            firstRowCount = grid.getSpanCount();
            vertical = grid.getOrientation() == RecyclerView.VERTICAL;
            reverse = grid.getReverseLayout();
        } else if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) manager;
            firstRowCount = 1;
            vertical = linear.getOrientation() == RecyclerView.VERTICAL;
            reverse = linear.getReverseLayout();
        } else {
            throw new IllegalStateException("RecyclerViewHeader needs a LinearLayoutManager or a GridLayoutManager set on the list first");
        }
        detach();
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(decoration, 0);
        recyclerView.addOnScrollListener(scrollListener);
        followFirstItem();
    }

    /** Stops being the list's header. */
    public final void detach() {
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(decoration);
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        intendedVisibility = visibility;
        super.setVisibility(visibility);
        if (recyclerView != null) {
            followFirstItem();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && recyclerView != null) {
            // The header's size is the first item's offset: a new size moves the items.
            recyclerView.post(() -> {
                if (recyclerView != null && !recyclerView.isComputingLayout()) {
                    recyclerView.invalidateItemDecorations();
                }
            });
        }
    }

    /** Puts the header just before the first item, or hides it while that item is scrolled out. */
    private void followFirstItem() {
        RecyclerView.ViewHolder first = recyclerView.findViewHolderForAdapterPosition(0);
        if (first == null) {
            boolean listEmpty = recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0;
            super.setVisibility(listEmpty ? intendedVisibility : INVISIBLE);
            return;
        }
        super.setVisibility(intendedVisibility);
        View item = first.itemView;
        if (vertical) {
            int top = reverse ? item.getBottom() : item.getTop() - getHeight();
            setTranslationY(recyclerView.getTop() + top - getTop());
        } else {
            int left = reverse ? item.getRight() : item.getLeft() - getWidth();
            setTranslationX(recyclerView.getLeft() + left - getLeft());
        }
    }
}
