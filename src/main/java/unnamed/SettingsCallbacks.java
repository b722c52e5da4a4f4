/*
 * Bundles the callbacks of a LorsaNoFragment2 into one object, with kind choosing what
 * onActionClick does. Permission results, activity results and kind 1 actions all end the same
 * way: unless the host's view model reports it is running, its locationRequest is sent through
 * locationEvent. Toggle and dismiss both show the GPS-denied dialog, and back press resets
 * navigation.
 */
package unnamed;

import com.prilavel.setting.util.autolocation.PermissionListener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class SettingsCallbacks implements b6, PermissionListener, DndListener, Consumer2, BackPressHandler, ActionCallback {
    public final int kind;
    public final LorsaNoFragment2 host;

    public SettingsCallbacks(LorsaNoFragment2 lorsaNoFragment2, int n) {
        this.kind = n;
        this.host = lorsaNoFragment2;
    }

    @Override
    public void accept(Object object) {
        PermissionEvent event = (PermissionEvent) object;
        if (500 != event.code) return;
        if (!event.granted) return;
        LorsaNoViewModel viewModel = this.host.viewModel;
        if (!viewModel.isRunning()) {
            viewModel.locationEvent.i(viewModel.locationRequest);
        }
    }

    @Override
    public void onToggle(boolean bl) {
        this.host.showGpsDeniedDialog();
    }

    @Override
    public void onDismiss() {
        this.host.showGpsDeniedDialog();
    }

    @Override
    public void onActionClick() {
        // Kind 1 requests location directly; every other kind opens the system location-source
        // settings through contactLauncher.
        switch (this.kind) {
            case 1: {
                LorsaNoViewModel viewModel = this.host.viewModel;
                if (!viewModel.isRunning()) {
                    viewModel.locationEvent.i(viewModel.locationRequest);
                }
                break;
            }
            default:
                // Any exception from launching is swallowed, so the action then does nothing
                // visible.
                try {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    this.host.contactLauncher.a(intent);
                } catch (Exception e) {
                    // the settings screen could not be opened
                }
                break;
        }
    }


    @Override
    public void onActivityResult(Object object) {
        if (-1 != ((ActivityResult)object).i) return;
        LorsaNoViewModel viewModel = this.host.viewModel;
        if (!viewModel.isRunning()) {
            viewModel.locationEvent.i(viewModel.locationRequest);
        }
    }

    @Override
    public void onBackPressed() {
        this.host.resetNavigation();
    }
}
