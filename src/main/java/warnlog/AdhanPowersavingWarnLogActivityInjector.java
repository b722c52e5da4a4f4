package warnlog;

import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

/**
 * Injector that Hilt_AdhanPowersavingWarnLogActivity takes from its generated component.
 */
public interface AdhanPowersavingWarnLogActivityInjector {
    void injectActivity(AdhanPowersavingWarnLogActivity activity);
}
