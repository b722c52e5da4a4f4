/*
 * Single View.OnClickListener class for several MyTodayFragment controls. clickAction, fixed in
 * the constructor, selects which static MyTodayFragment handler receives the fragment and the
 * clicked view. Values 0 to 5 each map to one named handler.
 */
package com.prilavel.myToday.ui.fragment;

import android.view.View;

public final class MyTodayClickListener implements View.OnClickListener {
    public final int clickAction;
    public final MyTodayFragment fragment;

    public MyTodayClickListener(MyTodayFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(clickAction) {
            case 0:
                MyTodayFragment.onNoInternetHintClose(fragment, view);
                break;

            case 1:
                MyTodayFragment.onFehrestDoaClick(fragment, view);
                break;

            case 2:
                MyTodayFragment.onDayAmaalClick(fragment, view);
                break;

            case 3:
                MyTodayFragment.onDayJozClick(fragment, view);
                break;

            case 4:
                MyTodayFragment.onShortCutAzanClick(fragment, view);
                break;

            case 5:
                MyTodayFragment.onShiftClick(fragment, view);
                break;

            // Any other value, such as 6 or -1, goes to onLoginClick.
            default:
                MyTodayFragment.onLoginClick(fragment, view);
        }
    }
}
