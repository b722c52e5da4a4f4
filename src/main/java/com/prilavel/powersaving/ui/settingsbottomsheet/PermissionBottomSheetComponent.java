/*
 * Empty interface that InjectableBottomSheet.inject casts its generated component to.
 */
package com.prilavel.powersaving.ui.settingsbottomsheet;

public interface PermissionBottomSheetComponent {
}
