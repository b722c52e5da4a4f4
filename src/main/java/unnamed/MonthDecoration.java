/*
 * Item decoration built around a date-picker delegate. Its drawing hook g acts only when the
 * RecyclerView has both a datepicker j adapter and a GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MonthDecoration extends RecyclerView.ItemDecoration {
    public final com.google.android.material.datepicker.c calendarDelegate;

    public MonthDecoration(com.google.android.material.datepicker.c cVar) {
        this.calendarDelegate = cVar;
        q0a.c(null);
        q0a.c(null);
    }

    @Override
    public final void g(Canvas canvas, RecyclerView recyclerView) {
        // For any other adapter or layout manager, the method returns without drawing anything.
        if ((recyclerView.getAdapter() instanceof com.google.android.material.datepicker.j) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            com.google.android.material.datepicker.j adapter = (com.google.android.material.datepicker.j) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            this.calendarDelegate.getClass();
            throw null;
        }
    }
}
