/*
 * Forwards an observed value to a LiveShowFragment, choosing the action by the kind fixed at
 * construction.
 */
package app.media.liveshow;

import androidx.lifecycle.Observer;

import com.prilavel.media.liveshow.LiveShowFragment;

public final class LiveShowObserver implements Observer {
    public final int kind;
    public final LiveShowFragment fragment;

    public LiveShowObserver(LiveShowFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        LiveShowFragment liveShowFragment = this.fragment;
        // Kind 0 loads the string in the fragment's web view, and any other kind, such as 1 or 5,
        // opens it in a browser. A value that is not a String fails the cast.
        switch (i) {
            case 0:
                LiveShowFragment.loadWebViewPage(liveShowFragment, (String) obj);
                return;
            default:
                LiveShowFragment.openInBrowserPage(liveShowFragment, (String) obj);
                return;
        }
    }
}
