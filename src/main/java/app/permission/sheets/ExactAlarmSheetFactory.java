/*
 * Creates an ExactAlarmPermissionBottomSheet that carries an empty, non-null arguments Bundle, and
 * each call returns a new instance.
 */
package app.permission.sheets;

import android.os.Bundle;

import com.prilavel.permission.alarm.ui.bottomSheet.ExactAlarmPermissionBottomSheet;

public final class ExactAlarmSheetFactory {

    public static ExactAlarmPermissionBottomSheet create() {
        ExactAlarmPermissionBottomSheet bottomSheet = new ExactAlarmPermissionBottomSheet();
        bottomSheet.setArguments(new Bundle());
        return bottomSheet;
    }
}
