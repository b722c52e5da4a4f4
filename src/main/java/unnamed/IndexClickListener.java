/*
 * Click listener bound to one fixed position. Every click goes to the callback's onItemClicked
 * with that position, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final ClickHandler2 callback;
    public final int position;

    public IndexClickListener(ClickHandler2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        callback.onItemClicked(position);
    }
}
