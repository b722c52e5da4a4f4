/*
 * Click handler that works out a position one less than the value returned by a1() on the picker's
 * D0 layout manager. It sets the adapter's E to 1 and then passes the adapter's v result for that
 * position to the picker's D1.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class PreviousMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.i monthAdapter;
    public final com.google.android.material.datepicker.c picker;

    public PreviousMonthClickListener(com.google.android.material.datepicker.c calendar, com.google.android.material.datepicker.i adapter) {
        this.picker = calendar;
        this.monthAdapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.datepicker.c calendar = this.picker;
        // For example, if a1() returns 5, the position is 4. If it returns 0, -1 is passed on
        // unchanged.
        int previousPosition = ((LinearLayoutManager) calendar.D0.getLayoutManager()).a1() - 1;
        com.google.android.material.datepicker.i adapter = this.monthAdapter;
        adapter.E = 1;
        calendar.D1(adapter.v(previousPosition));
    }
}
