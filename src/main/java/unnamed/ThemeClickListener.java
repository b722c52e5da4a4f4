/*
 * Click handler bound to one row of the theme adapter. Action 0 applies the theme at that position
 * through the fragment's themeApplier, using the item's package name. Any other action records the
 * item as the view model's pendingUninstallTheme and asks themeUnInstaller to remove its package.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeAdapter owner;
    public final int position;

    public ThemeClickListener(ThemeAdapter themeAdapter, int position, int action) {
        this.action = action;
        this.owner = themeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ThemeAdapter themeAdapter = this.owner;
        int position = this.position;
        switch (action) {
            case 0:
                ThemeItemListener applyListener = themeAdapter.themeClickListener;
                AppItem appItem = (AppItem) themeAdapter.themes.get(position);
                // The adapter's listener must be a ThemeListFragment; any other type makes this
                // cast throw ClassCastException.
                ThemeListFragment applyFragment = (ThemeListFragment) applyListener;
                // getClass() here only forces a NullPointerException if the fragment is null.
                applyFragment.getClass();
                ThemeDialogHelper themeDialogHelper = applyFragment.themeApplier;
                if (themeDialogHelper != null) {
                    themeDialogHelper.applyTheme(appItem.getPackageName());
                    return;
                } else {
                    // An uninitialized themeApplier ends in an exception, so this path never
                    // returns normally.
                    Intrinsics.throwUninitializedPropertyAccessException("themeApplier");
                    throw null;
                }
            // Covers every action other than 0.
            default:
                ThemeItemListener removeListener = themeAdapter.themeClickListener;
                AppItem removedItem = (AppItem) themeAdapter.themes.get(position);
                ThemeListFragment removeFragment = (ThemeListFragment) removeListener;
                removeFragment.getClass();
                // The item is recorded on the view model before removePackage is called.
                removeFragment.getViewModel().pendingUninstallTheme = removedItem;
                PackageRemover packageRemover = removeFragment.themeUnInstaller;
                if (packageRemover != null) {
                    packageRemover.removePackage(removedItem.getPackageName());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("themeUnInstaller");
                    throw null;
                }
        }
    }
}
