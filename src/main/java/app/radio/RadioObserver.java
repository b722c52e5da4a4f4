/*
 * Passes each emitted string to a RadioFragment, opening it in a browser when index is 0 and in a
 * web view for any other index.
 */
package app.radio;

import androidx.lifecycle.Observer;

import com.prilavel.media.radiotv.ui.radio.RadioFragment;

public final class RadioObserver implements Observer {
    public final int index;
    public final RadioFragment fragment;

    public RadioObserver(RadioFragment radioFragment, int index) {
        this.index = index;
        this.fragment = radioFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0:
                // The value must be a String, or the cast throws.
                RadioFragment.forwardOpenBrowser(this.fragment, (String) value);
                return;
            default:
                RadioFragment.forwardOpenWebView(this.fragment, (String) value);
                return;
        }
    }
}
