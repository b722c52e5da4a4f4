package com.prilavel.payment.charity.ui.main;

import androidx.lifecycle.Observer;

import java.util.List;

import ui.error.ErrorState;
import app.task.TaskData;

/**
 * One observer type serves all seven LiveData streams. The key picks which fragment handler
 * receives the value.
 */
public final class CharityMainObserver implements Observer {
    public final int key;
    public final CharityMainFragment fragment;

    public CharityMainObserver(CharityMainFragment charityMainFragment, int key) {
        this.key = key;
        this.fragment = charityMainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (key) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                CharityMainFragment.dispatchLoading(fragment, isLoading);
                return;
            case 1:
                TaskData taskData = (TaskData) obj;
                CharityMainFragment.dispatchDialogMessage(fragment, taskData);
                return;
            case 2:
                ErrorState errorState = (ErrorState) obj;
                CharityMainFragment.dispatchInternetError(fragment, errorState);
                return;
            case 3:
                List list = (List) obj;
                CharityMainFragment.dispatchSlider(fragment, list);
                return;
            case 4:
                List list2 = (List) obj;
                CharityMainFragment.dispatchTagList(fragment, list2);
                return;
            case 5:
                List list3 = (List) obj;
                CharityMainFragment.dispatchPurposesList(fragment, list3);
                return;
            // Key 6, and any key not listed above, is treated as the charity list.
            default:
                List list4 = (List) obj;
                CharityMainFragment.dispatchCharityList(fragment, list4);
                return;
        }
    }
}
