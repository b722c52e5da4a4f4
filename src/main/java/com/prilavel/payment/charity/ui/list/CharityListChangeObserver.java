/*
 * Routes every LiveData emission to one static handler on CharityListFragment, chosen by a
 * selector fixed at construction. The fragment creates one instance per LiveData with the matching
 * selector. Each case casts the raw value to the type that handler expects, so a selector paired
 * with the wrong LiveData fails at the cast.
 */
package com.prilavel.payment.charity.ui.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ui.error.ErrorState;
import java.util.List;
import app.task.TaskData;

public final class CharityListChangeObserver implements Observer {

    public final int selector;

    public final CharityListFragment fragment;

    public CharityListChangeObserver(CharityListFragment fragment, int selector) {

        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // 0 navigator, 1 in-page message, 2 internet error, 3 clear list, 4 filter chips, 5 error
        // dialog, 6 filtered list, 7 chip selection, 8 next page; any other selector means
        // loading.
        switch (selector) {
            case 0:
                CharityListFragment.handleNavigator(fragment, (Fragment) value);
                break;
            case 1:
                CharityListFragment.handleInPageMessage(fragment, (String) value);
                break;
            case 2:
                CharityListFragment.handleInternetError(fragment, (ErrorState) value);
                break;
            case 3:
                CharityListFragment.handleClearList(fragment, (Boolean) value);
                break;
            case 4:
                CharityListFragment.handleChipsFilter(fragment, (List) value);
                break;
            case 5:
                CharityListFragment.handleErrorMessage(fragment, (TaskData) value);
                break;
            case 6:
                CharityListFragment.handleNewCharityList(fragment, (List) value);
                break;
            case 7:
                CharityListFragment.handleUpdateFilterSelector(fragment, (Integer) value);
                break;
            case 8:
                CharityListFragment.handleAddCharityList(fragment, (List) value);
                break;
            default:
                // The Boolean is unboxed here, so the observed LiveData must not emit null.
                boolean isLoading = (Boolean) value;
                CharityListFragment.handleShowLoading(fragment, isLoading);

        }
    }
}
