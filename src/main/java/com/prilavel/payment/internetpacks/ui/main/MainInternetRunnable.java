/*
 * Lets one Runnable class run any of four MainInternetFragment actions, chosen by actionId. Values
 * 0 and 2 scroll after a charity toggle or a charity select, 1 applies the bundle to the view
 * model, and any other value scrolls after an internet select.
 */
package com.prilavel.payment.internetpacks.ui.main;

public final class MainInternetRunnable implements Runnable {
    public final int actionId;
    public final MainInternetFragment fragment;

    public MainInternetRunnable(MainInternetFragment mainInternetFragment, int i) {
        this.actionId = i;
        this.fragment = mainInternetFragment;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                MainInternetFragment.scrollAfterCharityToggle(this.fragment);
                return;
            case 1:
                MainInternetFragment.applyBundleToViewModel(this.fragment);
                return;
            case 2:
                MainInternetFragment.scrollAfterCharitySelect(this.fragment);
                return;
            default:
                MainInternetFragment.scrollAfterInternetSelect(this.fragment);
                return;
        }
    }
}
