/*
 * Binds the custom_dialog layout, giving typed access to a dialog's title, icon, scrollable
 * content, a checkbox row and three buttons. bind looks up each required child in a fixed order
 * and stops at the first one missing. It then throws with that id's resource name. The root itself
 * is cast to LinearLayout and serves both as getRoot() and as a named field. The two inflate
 * overloads inflate the layout, add it to a parent only if asked, and then hand it to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialButtonMedium btnNegative;

    @NonNull
    public final MaterialButtonMedium btnNeutral;

    @NonNull
    public final MaterialButtonMedium btnPositive;

    @NonNull
    public final CheckBoxCustom cbChecked;

    /**
     * Always the same LinearLayout as dialogBehaviorMaterialLlRoot; bind passes one object for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlRoot;

    @NonNull
    public final FontIconTextView fitIcon;

    @NonNull
    public final LinearLayout llCheckBox;

    @NonNull
    public final RelativeLayout rlBackgroundToolbar;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final IranSansRegularTextView tvCheckBoxMessage;

    @NonNull
    public final IranSansRegularTextView tvContent;

    @NonNull
    public final IranSansMediumTextView tvTitle;

    /**
     * Private constructor reached only from bind; it takes the root first and then the children in
     * alphabetical field order, and the call in bind must keep that order.
     */
    private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonMedium btnNegative, @NonNull MaterialButtonMedium btnNeutral, @NonNull MaterialButtonMedium btnPositive, @NonNull CheckBoxCustom cbChecked, @NonNull LinearLayout dialogBehaviorMaterialLlRoot, @NonNull FontIconTextView fitIcon, @NonNull LinearLayout llCheckBox, @NonNull RelativeLayout rlBackgroundToolbar, @NonNull ScrollView svContent, @NonNull IranSansRegularTextView tvCheckBoxMessage, @NonNull IranSansRegularTextView tvContent, @NonNull IranSansMediumTextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnNeutral = btnNeutral;
        this.btnPositive = btnPositive;
        this.cbChecked = cbChecked;
        this.dialogBehaviorMaterialLlRoot = dialogBehaviorMaterialLlRoot;
        this.fitIcon = fitIcon;
        this.llCheckBox = llCheckBox;
        this.rlBackgroundToolbar = rlBackgroundToolbar;
        this.svContent = svContent;
        this.tvCheckBoxMessage = tvCheckBoxMessage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View view) {
        // missingId tracks the id about to be checked, so when the chain falls through, the
        // message names the earliest missing child. For example, if btnNegative and btnNeutral are
        // found but btnPositive is not, the error names btnPositive and the later ids are never
        // checked.
        int missingId = R.id.btnNegative;
        MaterialButtonMedium btnNegative = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.btnNegative);
        if (btnNegative != null) {
            missingId = R.id.btnNeutral;
            MaterialButtonMedium btnNeutral = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.btnNeutral);
            if (btnNeutral != null) {
            missingId = R.id.btnPositive;
            MaterialButtonMedium btnPositive = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.btnPositive);
            if (btnPositive != null) {
                missingId = R.id.cbChecked;
                CheckBoxCustom cbChecked = (CheckBoxCustom) ViewBindings.findChildViewById(view, R.id.cbChecked);
                if (cbChecked != null) {
                    // The root is cast rather than looked up, so no null check follows and
                    // missingId is left unchanged. If the root is not a LinearLayout, this throws
                    // ClassCastException before any later lookup runs.
                    LinearLayout dialogBehaviorMaterialLlRoot = (LinearLayout) view;
                    missingId = R.id.fitIcon;
                    FontIconTextView fitIcon = (FontIconTextView) ViewBindings.findChildViewById(view, R.id.fitIcon);
                    if (fitIcon != null) {
                        missingId = R.id.llCheckBox;
                        LinearLayout llCheckBox = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCheckBox);
                        if (llCheckBox != null) {
                            missingId = R.id.rlBackgroundToolbar;
                            RelativeLayout rlBackgroundToolbar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlBackgroundToolbar);
                            if (rlBackgroundToolbar != null) {
                                missingId = R.id.svContent;
                                ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(view, R.id.svContent);
                                if (svContent != null) {
                                    missingId = R.id.tvCheckBoxMessage;
                                    IranSansRegularTextView tvCheckBoxMessage = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvCheckBoxMessage);
                                    if (tvCheckBoxMessage != null) {
                                        missingId = R.id.tvContent;
                                        IranSansRegularTextView tvContent = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                                        if (tvContent != null) {
                                            missingId = R.id.tvTitle;
                                            IranSansMediumTextView tvTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                // The root is passed twice, as rootView and as
                                                // dialogBehaviorMaterialLlRoot, so both fields refer
                                                // to the same object.
                                                return new CustomDialogBinding(dialogBehaviorMaterialLlRoot, btnNegative, btnNeutral, btnPositive, cbChecked, dialogBehaviorMaterialLlRoot, fitIcon, llCheckBox, rlBackgroundToolbar, svContent, tvCheckBoxMessage, tvContent, tvTitle);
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
        // Only reached when a required lookup returned null; the message uses the full resource
        // name of the id held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attaching; the caller is responsible for
        // placing getRoot() in a view hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the dialog root, not the parent; attaching
        // is done separately afterwards so bind still gets the right view.
        View root = layoutInflater.inflate(R.layout.custom_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the return type to LinearLayout, the type bind cast the root to.
        return this.rootView;
    }
}
