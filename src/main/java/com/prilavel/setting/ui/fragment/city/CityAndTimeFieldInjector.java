/*
 * Static setters that Hilt_CityAndTimeFragment.inject uses to assign the fragment's two dialog
 * fields; each setter simply overwrites its field.
 */
package com.prilavel.setting.ui.fragment.city;

import dialog.InfoDialog;
import dialog.WarningDialog;

public abstract class CityAndTimeFieldInjector {

    public static void setInfoDialog(CityAndTimeFragment cityAndTimeFragment, InfoDialog infoDialog) {
        cityAndTimeFragment.infoDialog = infoDialog;
    }

    public static void setWarningDialog(CityAndTimeFragment cityAndTimeFragment, WarningDialog warningDialog) {
        cityAndTimeFragment.warningDialog = warningDialog;
    }
}
