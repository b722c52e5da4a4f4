/*
 * Groups three listener roles for one CityTimeSettingFragment. In onRetry, switching_field picks
 * the action: 0 builds a location permission helper, adds it to the fragment's observer registry
 * and requests permission; any other value opens the system location source settings. onToggled
 * switches auto-location off, and onBackPressed acts only behind a null check.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ClickActionListener3 implements RetryListener2, DndListener, BackPressHandler {
    public final int switching_field;
    public final CityTimeSettingFragment fragment;

    @Override // unnamed.RetryListener2
    public void onRetry() {
        int i = this.switching_field;
        CityTimeSettingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper(fragment.hostContext, fragment);
                // The helper is added to the registry before request() is called on it.
                fragment.observerRegistry.a(locationPermissionHelper);
                locationPermissionHelper.request();
                return;
            default:
                // Reached for every value other than 0; the settings screen is launched with
                // request code 6.
                fragment.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 6);
                return;
        }
    }

    public ClickActionListener3(CityTimeSettingFragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override // unnamed.DndListener
    public void onToggled(boolean z) {
        // The argument z is ignored: auto-location is turned off in settings and the box unchecked
        // whichever way the toggle went.
        CityTimeSettingFragment fragment = this.fragment;
        fragment.getSettings().setAutoLocationActive(false);
        fragment.binding.checkBox.setChecked(false);
    }

    @Override // unnamed.BackPressHandler
    public void onBackPressed() {
        Fragment fragment = this.fragment;
        // Nothing is done when this call returns null.
        if (fragment.I0() != null) {
            fragment.r1().a().c();
        }
    }
}
