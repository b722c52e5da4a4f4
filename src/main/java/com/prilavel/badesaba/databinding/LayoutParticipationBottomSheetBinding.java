/*
 * Binds the participation bottom-sheet layout to typed fields so callers can reach its buttons,
 * note input and labels directly. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id and hands them all to
 * the private constructor. Any failed lookup makes bind throw, so an instance exists only when
 * every view is present. The fields are final and set once, and getRoot and clBsRoot refer to the
 * same root object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.LoadingButton;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutParticipationBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnNo;

    @NonNull
    public final LoadingButton btnSave;

    @NonNull
    public final MaterialButtonRegular btnYes;

    /**
     * Holds the root itself, not a child: bind casts rootView into this field, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clBsRoot;

    @NonNull
    public final TextInputLayout edtLayoutNote;

    @NonNull
    public final IranSansRegularEditText etParticipanceNote;

    @NonNull
    public final ImageView ivDropDown;

    @NonNull
    public final IranSansRegularTextView tvDoYouParticipate;

    private LayoutParticipationBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonRegular btnNo, @NonNull LoadingButton btnSave,
            @NonNull MaterialButtonRegular btnYes, @NonNull ConstraintLayout clBsRoot,
            @NonNull TextInputLayout edtLayoutNote, @NonNull IranSansRegularEditText etParticipanceNote,
            @NonNull ImageView ivDropDown, @NonNull IranSansRegularTextView tvDoYouParticipate) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnSave = btnSave;
        this.btnYes = btnYes;
        this.clBsRoot = clBsRoot;
        this.edtLayoutNote = edtLayoutNote;
        this.etParticipanceNote = etParticipanceNote;
        this.ivDropDown = ivDropDown;
        this.tvDoYouParticipate = tvDoYouParticipate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutParticipationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout parameters from the layout file are dropped and
        // nothing is attached; the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutParticipationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout parameters for the root, while attachToRoot
        // stays false so the call returns the root itself rather than the parent; attaching is
        // done by hand just below.
        View root = inflater.inflate(R.layout.layout_participation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutParticipationBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the throw after it with id still set to
        // the missing view, and only a run where every check passes reaches the return.
        missingId: {
            id = R.id.btn_no;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when no view has the id; the assignment casts the result, so a view with this id but
            // another class throws ClassCastException.
            MaterialButtonRegular btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_save;
            LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            MaterialButtonRegular btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // Cast before the remaining lookups, so a root that is not a ConstraintLayout fails
            // here with ClassCastException even when edt_layout_note or a later view is also
            // missing.
            ConstraintLayout clBsRoot = (ConstraintLayout) rootView;

            id = R.id.edt_layout_note;
            TextInputLayout edtLayoutNote = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutNote == null) {
                break missingId;
            }

            id = R.id.et_participance_note;
            IranSansRegularEditText etParticipanceNote = ViewBindings.findChildViewById(rootView, id);
            if (etParticipanceNote == null) {
                break missingId;
            }

            id = R.id.ivDropDown;
            ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropDown == null) {
                break missingId;
            }

            id = R.id.tvDoYouParticipate;
            IranSansRegularTextView tvDoYouParticipate = ViewBindings.findChildViewById(rootView, id);
            if (tvDoYouParticipate == null) {
                break missingId;
            }

            return new LayoutParticipationBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnSave, btnYes,
                    clBsRoot, edtLayoutNote, etParticipanceNote, ivDropDown, tvDoYouParticipate);
        }
        // Worked case: with btn_save absent, btn_no passes, btn_save returns null and id still
        // equals R.id.btn_save, so the message ends with that entry's resource name. Later views
        // are never checked, so only the first missing one is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
