package app.location;

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;

/**
 * One Runnable for two deferred actions. mode records which constructor built it, and run casts
 * target accordingly.
 */
public final class DeferredSettingsAction implements java.lang.Runnable {
    public final int mode;
    public final java.lang.Object target;
    public final int cityId;
    public final boolean enabled;

    public DeferredSettingsAction(boolean enabled, PrayTimesNotificationSettingsFragment fragment, int cityId) {
        this.mode = 1;
        this.enabled = enabled;
        this.target = fragment;
        this.cityId = cityId;
    }

    /**
     * The argument order differs from the other constructor.
     */
    public DeferredSettingsAction(GpsLocator gpsLocator, int cityId, boolean enabled) {
        this.mode = 0;
        this.target = gpsLocator;
        this.cityId = cityId;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                GpsLocator gpsLocator = (GpsLocator) this.target;
                gpsLocator.cityFragment.SetCityListener(this.cityId, this.enabled);
                gpsLocator.showErrorDialog(2, gpsLocator.activity.getString(2131951663));
                return;
            // Any mode other than 0 takes the fragment path.
            default:
                PrayTimesNotificationSettingsFragment.onPrayTimeCheckChanged(this.enabled, (PrayTimesNotificationSettingsFragment) this.target, this.cityId);
                return;
        }
    }
}
