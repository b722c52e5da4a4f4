/*
 * Serves as one callback object for ShowCitysDefaultFragment, sending dialog confirms, dialog
 * cancels and RxJava events each to a static handler on the fragment.
 */
package com.prilavel.city.ui.fragment;

import app.model3.StateHolder;
import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import io.reactivex.functions.Consumer;

public final class ShowCitysCallback implements PermissionDenyListener, PermissionResultListener, Consumer {

    public final ShowCitysDefaultFragment fragment;

    public ShowCitysCallback(ShowCitysDefaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ShowCitysDefaultFragment.handleAlertStatus(fragment);
    }

    @Override
    public void accept(Object o) {
        // Every emitted value must be a StateHolder, or this cast throws ClassCastException.
        ShowCitysDefaultFragment.handlePermissionEvent(fragment, (StateHolder) o);
    }

    @Override
    public void onCancel() {
        ShowCitysDefaultFragment.onAlertDismissed(fragment);
    }
}
