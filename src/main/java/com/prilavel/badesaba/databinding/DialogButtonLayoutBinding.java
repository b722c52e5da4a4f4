/*
 * Binds the dialog_button_layout view tree to typed fields: three button references and a
 * LinearLayout found by id, plus the RelativeLayout root, which is stored both as rootView and as
 * layoutButtonOkCaRlRoot. inflate produces the tree and passes it to bind. bind checks the ids in
 * order and calls the private constructor only if all were found; otherwise it throws with the
 * missing id's name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;

public final class DialogButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IranSansRegularButton cancelBtn;

    @NonNull
    public final IranSansRegularButton confirmBtn;

    @NonNull
    public final LinearLayout layoutButtonOkCaParentLeftButtons;

    /**
     * Same object as rootView and getRoot(); bind takes it from the cast root, not from a lookup,
     * so no id check guards it.
     */
    @NonNull
    public final RelativeLayout layoutButtonOkCaRlRoot;

    @NonNull
    public final IranSansRegularButton neutralBtn;

    private DialogButtonLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull IranSansRegularButton cancelBtn, @NonNull IranSansRegularButton confirmBtn,
            @NonNull LinearLayout layoutButtonOkCaParentLeftButtons,
            @NonNull RelativeLayout layoutButtonOkCaRlRoot,
            @NonNull IranSansRegularButton neutralBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.layoutButtonOkCaParentLeftButtons = layoutButtonOkCaParentLeftButtons;
        this.layoutButtonOkCaRlRoot = layoutButtonOkCaRlRoot;
        this.neutralBtn = neutralBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated detached and then added by hand when attachToParent is true,
     * which requires a non-null parent.
     */
    @NonNull
    public static DialogButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups for cancel, confirm, the left-buttons container and then neutral. The first
     * one that finds nothing decides which name the exception reports.
     */
    @NonNull
    public static DialogButtonLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            IranSansRegularButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            IranSansRegularButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.layout_button_ok_ca_parent_left_buttons;
            LinearLayout layoutButtonOkCaParentLeftButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonOkCaParentLeftButtons == null) {
                break missingId;
            }

            // No id is assigned here because the root needs no lookup. The cast comes before the
            // neutral_btn lookup, so a root of another type fails with ClassCastException even
            // when that button is also missing.
            RelativeLayout layoutButtonOkCaRlRoot = (RelativeLayout) rootView;

            id = R.id.neutral_btn;
            IranSansRegularButton neutralBtn = ViewBindings.findChildViewById(rootView, id);
            if (neutralBtn == null) {
                break missingId;
            }

            return new DialogButtonLayoutBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
                    layoutButtonOkCaParentLeftButtons, layoutButtonOkCaRlRoot, neutralBtn);
        }
        // Reached only through a break, so id is the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
