package injection;

import com.prilavel.powersaving.ui.powersavinginfoForTest.PowerSavingInfoActivity;

/**
 * Injector that Hilt_PowerSavingInfoActivity takes from its generated activity component.
 */
public interface ActivityComponent {
    void injectPowerSavingInfoActivity(PowerSavingInfoActivity activity);
}
