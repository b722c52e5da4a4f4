/*
 * Adapts a CursorQueryClient to android.widget.Filter. performFiltering runs the client's query
 * off the UI thread, and publishResults hands the resulting cursor back to the client on the UI
 * thread.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public class CursorSearchFilter extends Filter {
    public final CursorQueryClient cursorAdapter;

    public CursorSearchFilter(CursorQueryClient cursorAdapter) {
        this.cursorAdapter = cursorAdapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return cursorAdapter.cursorToString((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor c2 = cursorAdapter.runQuery(charSequence);
        FilterResults filterResults = new FilterResults();
        // A null cursor is reported as zero results with no values, which publishResults then
        // ignores.
        if (c2 != null) {
            filterResults.count = c2.getCount();
            filterResults.values = c2;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        Object obj = cursorAdapter;
        // The client must also be a CursorListAdapter, or this cast throws. The swap is skipped
        // when the query returned the cursor already in use.
        Cursor oldCursor = ((CursorListAdapter) obj).cursor;
        Object newCursor = filterResults.values;
        if (newCursor != null && newCursor != oldCursor) {
            ((CursorQueryClient) obj).setCursor((Cursor) newCursor);
        }
    }
}
