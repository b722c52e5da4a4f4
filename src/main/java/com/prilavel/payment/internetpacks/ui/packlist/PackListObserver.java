/*
 * One Observer class serves five LiveData streams of the pack list fragment; the int given at
 * construction picks which static AlnoLioListFragment handler receives the value, after casting it
 * to the type that handler takes.
 */
package com.prilavel.payment.internetpacks.ui.packlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

// Forwards LiveData updates to the fragment; kind selects the handler.
public final class PackListObserver implements Observer {
    public final int kind;
    public final AlnoLioListFragment fragment;

    public PackListObserver(AlnoLioListFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Kinds 0 to 3 are matched exactly; any other value, not only 4, reaches the error
        // handler, so that stream must post Boolean values.
        switch(this.kind) {
            case 0: {
                // Unboxing the cast Boolean throws NullPointerException if a null is posted on the
                // loading stream.
                AlnoLioListFragment.onLoadingChanged(this.fragment, (boolean) (Boolean) value);
                return;
            }
            case 1: {
                AlnoLioListFragment.onShowFragment(this.fragment, (Fragment) value);
                return;
            }
            case 2: {
                AlnoLioListFragment.onInternetPacksChanged(this.fragment, ((List) value));
                return;
            }
            case 3: {
                AlnoLioListFragment.onPackPeriodsChanged(this.fragment, ((List) value));
                return;
            }
            default: {
                AlnoLioListFragment.onErrorChanged(this.fragment, (Boolean) value);
            }
        }
    }
}
