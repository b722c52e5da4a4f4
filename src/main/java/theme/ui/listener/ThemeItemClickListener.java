/*
 * Turns a click on a theme row into an apply or delete call on the adapter for a fixed row
 * position.
 */
package theme.ui.listener;

import android.view.View;

import com.prilavel.theme.ui.mytheme.adapter.MyThemeRecyclerAdapter;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final int mode;
    public final MyThemeRecyclerAdapter adapter;
    /**
     * Captured at construction, so the listener keeps reporting this position even if the row
     * later moves.
     */
    public final int position;

    public ThemeItemClickListener(MyThemeRecyclerAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 applies the theme; every other mode deletes it.
        switch (this.mode) {
            case 0:
                MyThemeRecyclerAdapter.invokeApplyClick(this.adapter, this.position, view);
                break;
            default:
                MyThemeRecyclerAdapter.invokeDeleteClick(this.adapter, this.position, view);
                break;
        }
    }
}
