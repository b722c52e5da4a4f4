/*
 * View binding for the add-event-member bottom sheet. inflate builds the layout with no parent,
 * looks up each required child by ID and wraps the results in one holder. The lookups are nested,
 * so the first missing view stops the chain and its ID names it in the failure message. The layout
 * root must be a ConstraintLayout, since it is cast to one.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetAddEventMemberBinding implements BindingRoot {
    /**
     * Root of the inflated layout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final MaterialButtonRegular btnApply;
    public final MaterialButtonRegular btnCancel;
    public final IranSansRegularEditText etName;
    public final IranSansRegularEditText etPhoneNumber;
    public final TextInputLayout tilPhoneNumber;
    public final IranSansMediumTextView tvTitle;

    private BottomSheetAddEventMemberBinding(ConstraintLayout rootView, MaterialButtonRegular btnApply, MaterialButtonRegular btnCancel, IranSansRegularEditText etName, IranSansRegularEditText etPhoneNumber, TextInputLayout tilName, TextInputLayout tilPhoneNumber, IranSansMediumTextView tvTitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomSheetAddEventMemberBinding inflate(LayoutInflater inflater) {
        // Updated before every lookup, so on failure it holds the ID of the view that was just
        // found missing.
        int id;
        // A null parent with attachToRoot false yields a root that is not attached to any parent.
        View rootView = inflater.inflate(R.layout.bottom_sheet_add_event_member, null, false);
        id = R.id.btnApply;
        // Each lookup runs only when all earlier ones succeeded, so this order is the order in
        // which missing views are detected.
        MaterialButtonRegular btnApply = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, R.id.btnApply);
        if (btnApply != null) {
            id = R.id.btnCancel;
            MaterialButtonRegular btnCancel = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel != null) {
                id = R.id.etName;
                IranSansRegularEditText etName = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etName);
                if (etName != null) {
                    id = R.id.etPhoneNumber;
                    IranSansRegularEditText etPhoneNumber = (IranSansRegularEditText) ViewBindings.findChildViewById(rootView, R.id.etPhoneNumber);
                    if (etPhoneNumber != null) {
                        id = R.id.tilName;
                        TextInputLayout tilName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tilName);
                        if (tilName != null) {
                            id = R.id.tilPhoneNumber;
                            TextInputLayout tilPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tilPhoneNumber);
                            if (tilPhoneNumber != null) {
                                id = R.id.tvTitle;
                                IranSansMediumTextView tvTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                if (tvTitle != null) {
                                    // Reached only when all seven lookups returned a view.
                                    return new BottomSheetAddEventMemberBinding((ConstraintLayout) rootView, btnApply, btnCancel, etName, etPhoneNumber, tilName, tilPhoneNumber, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnCancel is absent, id was last set to R.id.btnCancel, so the message
        // names that resource; null is returned after Errors.fail.
        Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
