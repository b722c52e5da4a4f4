/*
 * Binds the dialog_webview layout, with a header container, a title text, a WebView and a confirm
 * button, to typed fields. No field is taken by casting the root: all four are found by id beneath
 * it, and bind throws a NullPointerException naming the first absent one. inflate builds the
 * layout, optionally attaches it, then binds.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class DialogWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularButton confirmBtn;

    @NonNull
    public final LinearLayout dialogBehaviorMaterialLlParentHeader;

    @NonNull
    public final IranSansLightTextView dialogTitleTv;

    @NonNull
    public final WebView webView;

    private DialogWebviewBinding(@NonNull LinearLayout rootView, @NonNull IranSansRegularButton confirmBtn, @NonNull LinearLayout dialogBehaviorMaterialLlParentHeader, @NonNull IranSansLightTextView dialogTitleTv, @NonNull WebView webView) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.dialogBehaviorMaterialLlParentHeader = dialogBehaviorMaterialLlParentHeader;
        this.dialogTitleTv = dialogTitleTv;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only shapes layout params, and the
        // manual addView below needs it non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static DialogWebviewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.confirm_btn;
            // A view under confirm_btn of another class fails here with ClassCastException, since
            // findChildViewById casts to the variable's type.
            IranSansRegularButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dialog_behavior_material_ll_parent_header;
            LinearLayout dialogBehaviorMaterialLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogBehaviorMaterialLlParentHeader == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            // dialog_title_tv is bound as IranSansLightTextView here; the layout's view with this
            // id must be of that class.
            IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout or this cast throws.
            return new DialogWebviewBinding((LinearLayout) rootView, confirmBtn,
                    dialogBehaviorMaterialLlParentHeader, dialogTitleTv, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
