/*
 * Observer that forwards each emitted string to a TVFragment based on the mode fixed at
 * construction: 0 opens it in a web view, and any other value opens it in a browser.
 */
package app.tv;

import androidx.lifecycle.Observer;

import com.prilavel.media.radiotv.ui.tv.TVFragment;

public final class TVObserver implements Observer {
    public final int mode;
    public final TVFragment fragment;

    public TVObserver(TVFragment tvFragment, int mode) {
        this.mode = mode;
        this.fragment = tvFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                // The value is cast to String, so a non-string emission throws ClassCastException.
                TVFragment.forwardOpenWebView(this.fragment, (String) value);
                break;
            default:
                TVFragment.forwardOpenBrowser(this.fragment, (String) value);
                break;
        }
    }
}
