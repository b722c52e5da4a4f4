/*
 * Creates a FullScreenAlertPermissionBottomSheet that carries an empty, non-null arguments Bundle,
 * and each call returns a new instance.
 */
package app.permission.sheets;

import android.os.Bundle;

import com.prilavel.permission.alarm.ui.bottomSheet.FullScreenAlertPermissionBottomSheet;

public final class FullScreenAlertSheetFactory {

    public static FullScreenAlertPermissionBottomSheet create() {
        FullScreenAlertPermissionBottomSheet bottomSheet = new FullScreenAlertPermissionBottomSheet();
        bottomSheet.setArguments(new Bundle());
        return bottomSheet;
    }
}
