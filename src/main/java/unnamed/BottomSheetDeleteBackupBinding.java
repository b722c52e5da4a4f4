/*
 * View binding for the delete-backup bottom sheet. inflate loads the layout, finds four required
 * child views by id through ViewBindings.findChildViewById, and wraps them with the root. If any lookup returns null, it
 * reports the resource name of that id and returns null instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetDeleteBackupBinding implements ViewBinding {

    public final ConstraintLayout deleteBackupLayout;

    public final FontIconTextView deleteIcon;

    public final IranSansLightTextView deleteBackupText;
    public final LinearLayout rootView;

    public final IranSansMediumTextView titleText;

    /**
     * Private, so inflate is the only way to create a binding, which guarantees every field was
     * found.
     */
    private BottomSheetDeleteBackupBinding(LinearLayout rootView, ConstraintLayout deleteBackupLayout, FontIconTextView deleteIcon, IranSansLightTextView deleteBackupText, IranSansMediumTextView titleText) {
        this.rootView = rootView;
        this.deleteBackupLayout = deleteBackupLayout;
        this.deleteIcon = deleteIcon;
        this.deleteBackupText = deleteBackupText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static BottomSheetDeleteBackupBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must place getRoot() into a
        // container.
        View rootView = inflater.inflate(R.layout.bottom_sheet_delete_backup, null, false);
        // id always holds the id currently being looked up, so the report names the first missing
        // view. For example, if fiDelete is absent, the report names R.id.fiDelete.
        int id = R.id.clDeleteBackup;
        ConstraintLayout deleteBackupLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDeleteBackup);
        if (deleteBackupLayout != null) {
            id = R.id.fiDelete;
            FontIconTextView deleteIcon = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.fiDelete);
            if (deleteIcon != null) {
                id = R.id.tvDeleteBackup;
                IranSansLightTextView deleteBackupText = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.tvDeleteBackup);
                if (deleteBackupText != null) {
                    id = R.id.tvTitle;
                    IranSansMediumTextView titleText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (titleText != null) {
                        // The layout's root must be a LinearLayout; any other root type makes this
                        // cast throw.
                        return new BottomSheetDeleteBackupBinding((LinearLayout) rootView, deleteBackupLayout, deleteIcon, deleteBackupText, titleText);
                    }
                }
            }
        }
        Logger2.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers must handle the null result when a required view is missing.
        return null;
    }
}
