package com.prilavel.backup.ui.bottomsheet;

/**
 * The type that Hilt_AutoBackupTimePeriodBottomSheetFragment's inject casts the sheet's generated component to.
 */
public interface AutoBackupTimePeriodBottomSheetFragment_GeneratedInjector {
    void injectAutoBackupTimePeriodBottomSheetFragment(AutoBackupTimePeriodBottomSheetFragment fragment);
}
