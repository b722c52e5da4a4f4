/*
 * Forwards dialog results to static handlers on CharityMainFragment, passing along the fragment
 * and flag given at construction; onConfirm goes to dispatchConfirm, and onResult passes its
 * isConfirmed value to dispatchCancel.
 */
package com.prilavel.payment.charity.ui.main;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class CharityMainCallback implements PermissionResultListener, SettingsPermissionListener {

    public final CharityMainFragment fragment;
    public final boolean flag;

    public CharityMainCallback(CharityMainFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onConfirm() {
        CharityMainFragment.dispatchConfirm(fragment, flag);
    }

    @Override
    public void onResult(boolean isConfirmed) {
        CharityMainFragment.dispatchCancel(fragment, flag, isConfirmed);
    }
}
