/*
 * Deferred task that runs one ShowContentNewsFragment static helper, chosen by the type fixed at
 * construction.
 */
package app.news4;

import com.prilavel.news.ui.fragment.ShowContentNewsFragment;

public final class ShowContentRunnable implements Runnable {
    public final int type;
    public final ShowContentNewsFragment fragment;

    public ShowContentRunnable(ShowContentNewsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 sets the page content, 1 sets the like count, 2 calls invokeLoadPageFromCallback, and
        // any other value sets the page's HTML content.
        switch (this.type) {
            case 0:
                ShowContentNewsFragment.invokeSetPageContentLambda(this.fragment);
                return;
            case 1:
                ShowContentNewsFragment.invokeSetCountLikeLambda(this.fragment);
                return;
            case 2:
                ShowContentNewsFragment.invokeLoadPageFromCallback(this.fragment);
                return;
            default:
                ShowContentNewsFragment.invokeSetPageContentHtmlLambda(this.fragment);
                return;
        }
    }
}
