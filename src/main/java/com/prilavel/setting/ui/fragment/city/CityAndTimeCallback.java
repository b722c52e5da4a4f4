/*
 * Adapts dialog callbacks into static actions on CityAndTimeFragment. One instance serves both
 * listener interfaces, and the index chosen at construction decides what a confirm does.
 */
package com.prilavel.setting.ui.fragment.city;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

public final class CityAndTimeCallback implements PermissionResultListener, SettingsPermissionListener {
    /**
     * A value of 0 requests the location permission on confirm, and any other value turns on GPS.
     */
    public final int index;
    public final CityAndTimeFragment fragment;

    public CityAndTimeCallback(CityAndTimeFragment cityAndTimeFragment, int index) {
        this.index = index;
        this.fragment = cityAndTimeFragment;
    }

    @Override // dialog.PermissionResultListener
    public void onConfirm() {
        // The index given at construction selects which fragment action runs
        switch (this.index) {
            case 0:
                CityAndTimeFragment.requestLocationPermission(this.fragment);
                return;
            default:
                CityAndTimeFragment.turnOnGps(this.fragment);
                return;
        }
    }

    @Override // dialog.SettingsPermissionListener
    public void onResult(boolean granted) {
        // The granted flag is passed on unchanged, and the index plays no part in this path.
        CityAndTimeFragment.disableAutoLocationCallback(this.fragment, granted);
    }
}
