/*
 * Attach listener that, when its view is attached, posts a runnable from the recyclerviewheader2
 * library, built with this binder, to the RecyclerView. The runnable runs later on the view's
 * message queue rather than inside the attach callback. Detaching does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

public class RecyclerHeaderBinder implements ViewListener {
    public final RecyclerViewHeader header;
    public final RecyclerView recyclerView;

    public RecyclerHeaderBinder(RecyclerViewHeader recyclerViewHeader, RecyclerView recyclerView) {
        this.header = recyclerViewHeader;
        this.recyclerView = recyclerView;
    }

    @Override // unnamed.ViewListener
    public final void onViewAttached(View view) {
        this.recyclerView.post(new com.bartoszlipinski.recyclerviewheader2.a(this));
    }

    @Override // unnamed.ViewListener
    public final void onViewDetached(View view) {
    }
}
