/*
 * Routes callbacks from the permission dialogs and from the toolbar's two icons to static handlers
 * on LorsaNoCounterFragment. This lets one object be registered for all five listener interfaces,
 * each method holding only a reference to the fragment.
 */
package lorsano.ui;

import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;

public final class LorsaNoCounterListener implements SettingsPermissionListener, PermissionResultListener, PermissionDenyListener, ToolbarFirstIconListener, ToolbarSecondIconListener {
    public final LorsaNoCounterFragment fragment;

    public LorsaNoCounterListener(LorsaNoCounterFragment lorsaNoCounterFragment) {
        this.fragment = lorsaNoCounterFragment;
    }

    @Override
    public void onConfirm() {
        // A confirmation switches the counter's play state rather than just closing the dialog.
        LorsaNoCounterFragment.togglePlayState(this.fragment);
    }

    @Override
    public void onResult(boolean z) {
        // The permission result flag is passed to stopLorsaNoFromFlag unchanged, so that handler
        // decides what true and false mean.
        LorsaNoCounterFragment.stopLorsaNoFromFlag(this.fragment, z);
    }

    @Override
    public void onCancel() {
        LorsaNoCounterFragment.stopActiveLorsaNo(this.fragment);
    }

    @Override
    public void onToolbarFirstIconClick() {
        // The first toolbar icon opens the settings menu, and the second opens help.
        LorsaNoCounterFragment.showSettingMenu(this.fragment);
    }

    @Override
    public void onToolbarSecondIconClick() {
        LorsaNoCounterFragment.showHelp(this.fragment);
    }
}
