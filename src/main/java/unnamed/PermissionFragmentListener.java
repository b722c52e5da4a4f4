/*
 * Bridges permission results, settings requests and back presses to a PrivacyManagementFragment,
 * reading and updating its permissionList and requestedPosition. A result counts only when its
 * request code equals requestedPosition and the permission was granted. requestedPosition must
 * therefore be set to the row index before the request is made.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class PermissionFragmentListener implements Consumer2, PermissionListener, BackPressHandler {
    public final PrivacyManagementFragment fragment;

    public PermissionFragmentListener(PrivacyManagementFragment permissionFragment) {
        this.fragment = permissionFragment;
    }

    @Override
    public final void accept(Object obj) {
        PermissionResult permissionResult = (PermissionResult) obj;
        PrivacyManagementFragment.Companion companion = PrivacyManagementFragment.Companion;
        permissionResult.getClass();
        PrivacyManagementFragment privacyManagementFragment = this.fragment;
        // Denied results, or results for another row, skip the update, but J1() below still runs.
        if (permissionResult.requestCode == privacyManagementFragment.requestedPosition && permissionResult.granted) {
            ArrayList arrayList = privacyManagementFragment.permissionList;
            // permissionList is late-initialized, so reaching accept() before it is assigned
            // throws instead of continuing.
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionList");
                throw null;
            }
            ((ListItemModel2) arrayList.get(privacyManagementFragment.requestedPosition)).isChecked = true;
            privacyManagementFragment.adapter.g(privacyManagementFragment.requestedPosition);
            ArrayList arrayList2 = privacyManagementFragment.permissionList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionList");
                throw null;
            } else if (Intrinsics.areEqual((Object) ((ListItemModel2) arrayList2.get(privacyManagementFragment.requestedPosition)).path, (Object) "android.permission.READ_CALENDAR")) {
                AppSettings appPreferences = AppSettings.getInstance(privacyManagementFragment.E1());
                ScriptHelpers.putBooleanPref(appPreferences.prefs, "sync_calendar", true);
                ScriptHelpers.putBooleanPref(appPreferences.prefs, "permission_access_main_calendar", false);
            }
        }
        privacyManagementFragment.J1();
    }

    @Override
    public final void onOpenSettings() {
        PrivacyManagementFragment.Companion companion = PrivacyManagementFragment.Companion;
        PrivacyManagementFragment privacyManagementFragment = this.fragment;
        privacyManagementFragment.getClass();
        // Opens the system app-details screen for this package so the user can grant permissions
        // by hand; it is started with request code 100.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", privacyManagementFragment.E1().getPackageName(), (String) null));
        privacyManagementFragment.startActivityForResult(intent, 100);
    }

    @Override
    public final void onBackPressed() {
        PrivacyManagementFragment.Companion companion = PrivacyManagementFragment.Companion;
        this.fragment.r1().a().c();
    }
}
