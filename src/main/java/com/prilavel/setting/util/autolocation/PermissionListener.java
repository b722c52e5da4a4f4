/*
 * Callbacks through which LocationPermission reports a granted or denied location permission.
 */
package com.prilavel.setting.util.autolocation;

public interface PermissionListener {

    void onPermissionLocationGranted();

    void onPermissionLocationDeny();

}
