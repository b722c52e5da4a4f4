/*
 * Reacts only to children leaving the window; attach events are ignored. Each detach posts a
 * TaskRunner of kind 29 over this listener to the RecyclerView, so it runs later on the UI thread
 * rather than inside the callback.
 */
package ui.recyclerheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.azan.TaskRunner;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

public final class HeaderAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final RecyclerViewHeader header;

    public final RecyclerView recyclerView;

    public HeaderAttachListener(RecyclerViewHeader header, RecyclerView recyclerView) {
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        recyclerView.post(new TaskRunner(this, 29));
    }
}
