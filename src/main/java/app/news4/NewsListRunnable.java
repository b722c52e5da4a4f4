/*
 * Defers a NewsListFragment action until run: type 0 refreshes the list, and any other type
 * reloads it through updateList.
 */
package app.news4;

import com.prilavel.news.ui.fragment.NewsListFragment;

public final class NewsListRunnable implements Runnable {
    public final int type;
    public final NewsListFragment fragment;

    public NewsListRunnable(NewsListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.fragment.refreshList();
                return;
            default:
                // Passes an empty query to the same updateList that the search listener calls with
                // its text.
                this.fragment.updateList("");
                return;
        }
    }
}
