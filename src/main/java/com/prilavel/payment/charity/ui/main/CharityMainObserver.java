/*
 * Routes LiveData values from CharityMainViewModel to CharityMainFragment. A single class serves
 * all seven streams: the key given at registration picks which cast is made and which static
 * dispatch method receives the value. The keys used in setUpObservers must match this switch.
 */
package com.prilavel.payment.charity.ui.main;

import androidx.lifecycle.Observer;

import java.util.List;

import ui.error.ErrorState;
import app.task.TaskData;

public final class CharityMainObserver implements Observer {
    /**
     * 0 loading, 1 dialog, 2 internet error, 3 slider, 4 tags, 5 purposes; 6 and any other value
     * mean the charity list.
     */
    public final int key;
    public final CharityMainFragment fragment;

    public CharityMainObserver(CharityMainFragment charityMainFragment, int key) {
        this.key = key;
        this.fragment = charityMainFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (key) {
            case 0:
                // Cast to Boolean and passed on as is.
                Boolean isLoading = (Boolean) value;
                CharityMainFragment.dispatchLoading(fragment, isLoading);
                return;
            case 1:
                CharityMainFragment.dispatchDialogMessage(fragment, (TaskData) value);
                return;
            case 2:
                CharityMainFragment.dispatchInternetError(fragment, (ErrorState) value);
                return;
            case 3:
                CharityMainFragment.dispatchSlider(fragment, (List) value);
                return;
            case 4:
                CharityMainFragment.dispatchTagList(fragment, (List) value);
                return;
            case 5:
                CharityMainFragment.dispatchPurposesList(fragment, (List) value);
                return;
            // Any key not matched above is treated as the charity list.
            default:
                CharityMainFragment.dispatchCharityList(fragment, (List) value);
                return;
        }
    }
}
