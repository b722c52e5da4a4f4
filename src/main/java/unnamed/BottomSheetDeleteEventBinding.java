/*
 * View binding for the delete-event bottom sheet. inflate builds the layout and looks up eleven
 * child views by id, in a fixed order. It returns a binding only if every lookup succeeds.
 * Otherwise it logs the resource name of the first missing id and returns null instead of
 * throwing, so callers must check the result. Three of the looked-up views (the SMS title, its
 * description and the title) are required but are not kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetDeleteEventBinding implements ViewBinding {
    public final MaterialButtonMedium cancelButton;
    public final MaterialButtonMedium deleteButton;
    public final IranSansRegularTextView deleteDescriptionView;
    public final View firstDivider;
    public final Group smsGroup;
    /**
     * Bound to the tvDeleteQuestion view, not to the SMS description view.
     */
    public final IranSansRegularTextView notifyChangesDescriptionView;
    public final View secondDivider;
    public final SwitchMaterial sendSmsSwitch;
    /**
     * The inflated layout root, which is also what getRoot returns.
     */
    public final ConstraintLayout root;

    /**
     * Keeps nine views. tvNotifyChangesBySMS, tvNotifyChangesBySMSDescription and tvTitle are
     * accepted but dropped.
     */
    private BottomSheetDeleteEventBinding(ConstraintLayout root,
                                          MaterialButtonMedium cancelButton,
                                          MaterialButtonMedium deleteButton,
                                          Group smsGroup,
                                          View firstDivider,
                                          View secondDivider,
                                          SwitchMaterial sendSmsSwitch,
                                          IranSansRegularTextView deleteDescriptionView,
                                          IranSansRegularTextView notifyChangesDescriptionView,
                                          IranSansMediumTextView tvNotifyChangesBySMS,
                                          IranSansRegularTextView tvNotifyChangesBySMSDescription,
                                          IranSansMediumTextView tvTitle) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.smsGroup = smsGroup;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.sendSmsSwitch = sendSmsSwitch;
        this.deleteDescriptionView = deleteDescriptionView;
        this.notifyChangesDescriptionView = notifyChangesDescriptionView;
    }

    public static BottomSheetDeleteEventBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent set to false, so the caller must attach
        // root itself. The layout's root must be a ConstraintLayout, given the cast on success.
        View root = inflater.inflate(R.layout.bottom_sheet_delete_event, null, false);
        // id always holds the id of the lookup in progress. Example: if tvTitle is absent, id is
        // still R.id.tvTitle when the chain falls through, so the message names it.
        int id = R.id.btnCancel;
        MaterialButtonMedium cancelButton = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
        if (cancelButton != null) {
            id = R.id.btnDelete;
            MaterialButtonMedium deleteButton = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (deleteButton != null) {
                id = R.id.gpSms;
                Group smsGroup = (Group) ViewBindings.findChildViewById(root, id);
                if (smsGroup != null) {
                    id = R.id.hLineDivider;
                    View firstDivider = ViewBindings.findChildViewById(root, id);
                    if (firstDivider != null) {
                        id = R.id.hLineDivider2;
                        View secondDivider = ViewBindings.findChildViewById(root, id);
                        if (secondDivider != null) {
                            id = R.id.switchSendSms;
                            SwitchMaterial sendSmsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(root, id);
                            if (sendSmsSwitch != null) {
                                id = R.id.tvDeleteDescription;
                                IranSansRegularTextView deleteDescriptionView = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
                                if (deleteDescriptionView != null) {
                                    id = R.id.tvDeleteQuestion;
                                    IranSansRegularTextView notifyChangesDescriptionView = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
                                    if (notifyChangesDescriptionView != null) {
                                        id = R.id.tvNotifyChangesBySMS;
                                        IranSansMediumTextView tvNotifyChangesBySMS = (IranSansMediumTextView) ViewBindings.findChildViewById(root, id);
                                        if (tvNotifyChangesBySMS != null) {
                                            id = R.id.tvNotifyChangesBySMSDescription;
                                            IranSansRegularTextView tvNotifyChangesBySMSDescription = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
                                            if (tvNotifyChangesBySMSDescription != null) {
                                                id = R.id.tvTitle;
                                                IranSansMediumTextView tvTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(root, id);
                                                if (tvTitle != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view.
                                                    return new BottomSheetDeleteEventBinding((ConstraintLayout) root, cancelButton, deleteButton, smsGroup, firstDivider, secondDivider, sendSmsSwitch, deleteDescriptionView, notifyChangesDescriptionView, tvNotifyChangesBySMS, tvNotifyChangesBySMSDescription, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its readable resource name for the log
        // message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        Logger.log(message);
        // Returns null rather than throwing, so a missing view becomes a null binding.
        return null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
