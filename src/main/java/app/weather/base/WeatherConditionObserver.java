/*
 * An androidx.lifecycle Observer that serves five fragment callbacks, chosen by the index given at
 * construction. Each case casts the observed value to Boolean or String and passes it, along with
 * the fragment, to a static method of WeatherConditionFragment.
 */
package app.weather.base;

import androidx.lifecycle.Observer;

import com.prilavel.weather.ui.webview.WeatherConditionFragment;

public final class WeatherConditionObserver implements Observer {
    public final int index;
    public final WeatherConditionFragment fragment;

    public WeatherConditionObserver( WeatherConditionFragment weatherConditionFragment, int i) {
        this.index = i;
        this.fragment = weatherConditionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Indexes 0 and 3 expect a Boolean and 1 and 2 a String. Any other index, such as 4 or -1,
        // falls through to updateStatusBarFromObserver with a String cast. A value of the wrong
        // type throws ClassCastException.
        switch (this.index) {
            case 0:
                WeatherConditionFragment.handleToolbarVisibility(this.fragment, (Boolean) obj);
                return;
            case 1:
                WeatherConditionFragment.openBrowserFromLink(this.fragment, (String) obj);
                return;
            case 2:
                WeatherConditionFragment.openWebViewFromLink(this.fragment, (String) obj);
                return;
            case 3:
                WeatherConditionFragment.updateWidgetFromObserver(this.fragment, (Boolean) obj);
                return;
            default:
                WeatherConditionFragment.updateStatusBarFromObserver(this.fragment, (String) obj);
                return;
        }
    }
}
