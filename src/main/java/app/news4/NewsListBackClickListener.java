/*
 * Forwards a toolbar back press to NewsListFragment, choosing the handler from the type given at
 * construction, so one class serves both toolbars.
 */
package app.news4;

import app.ui.widget.ToolbarBackListener;
import com.prilavel.news.ui.fragment.NewsListFragment;

public final class NewsListBackClickListener implements ToolbarBackListener {
    public final NewsListFragment fragment;
    /**
     * Fixed for the instance's life; only 0 has its own branch.
     */
    public final int type;

    public NewsListBackClickListener(NewsListFragment newsListFragment, int type) {
        this.type = type;
        this.fragment = newsListFragment;
    }

    @Override // app.ui.widget.ToolbarBackListener
    public final void onToolbarBackClick() {
        // Type 0 is the selection toolbar's back, every other type the list toolbar's back.
        switch (this.type) {
            case 0:
                this.fragment.onSelectionBack();
                return;
            default:
                this.fragment.onToolbarBack();
                return;
        }
    }
}
