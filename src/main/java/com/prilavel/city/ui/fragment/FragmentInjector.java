/*
 * Static setters that write dialogs and the location helper into the fragments' package-private
 * fields. The base fragments' inject methods call them while the fragment is attaching.
 */
package com.prilavel.city.ui.fragment;

import app.location.GpsLocator;
import dialog.InfoDialog;
import dialog.WarningDialog;

public abstract class FragmentInjector {
    public static void injectInfoDialog(MyCityListFragment fragment, InfoDialog infoDialog) {
        fragment.infoDialog = infoDialog;
    }

    public static void injectWarningDialog(MyCityListFragment fragment, WarningDialog warningDialog) {
        fragment.warningDialog = warningDialog;
    }

    public static void injectSearchAuto(ShowCitysDefaultFragment fragment, GpsLocator searchAuto) {
        fragment.searchAuto = searchAuto;
    }
}
