/*
 * Binds the views of the dialog_user_info layout to typed fields: a title, row and section
 * containers, a separator, and text and edit fields whose ids name a name, email, city and phone
 * number. bind checks the seventeen required child ids in a fixed order and throws a
 * NullPointerException for the first one it cannot find. Callers therefore get either a fully
 * populated object or none. inflate creates the layout, optionally attaches it, and delegates to
 * bind, while getRoot hands back the root LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final LinearLayout dialogUserInfoLlFirstRow;

    @NonNull
    public final LinearLayout dialogUserInfoLlParentMainContent;

    /**
     * Same object as rootView; bind fills it with a cast of the root.
     */
    @NonNull
    public final LinearLayout dialogUserInfoLlRoot;

    @NonNull
    public final LinearLayout dialogUserInfoLlSecondRow;

    @NonNull
    public final LinearLayout dialogUserInfoLlTitle;

    @NonNull
    public final View itemNewsListViewFirstSeparator;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final TextView supportsInputCityTv;

    @NonNull
    public final EditText supportsInputCitylEt;

    @NonNull
    public final EditText supportsInputEmailEt;

    @NonNull
    public final TextView supportsInputEmailTv;

    @NonNull
    public final EditText supportsInputNameEt;

    @NonNull
    public final TextView supportsInputNameTv;

    /**
     * Typed as IranSansRegularEditText while the name, email and city inputs are plain EditText;
     * the layout's view for this id must be of this class or bind fails at the assignment.
     */
    @NonNull
    public final IranSansRegularEditText supportsInputPhonenumberEt;

    @NonNull
    public final TextView supportsInputPhonenumberTv;

    @NonNull
    public final IranSansRegularEditText supportsInputPreNumberEt;

    /**
     * Private, so bind is the only way in and every field is a looked-up, non-null view.
     */
    private DialogUserInfoBinding(@NonNull LinearLayout rootView,
        @NonNull IranSansRegularTextView dialogTitleTv,
        @NonNull LinearLayout dialogUserInfoLlFirstRow,
        @NonNull LinearLayout dialogUserInfoLlParentMainContent,
        @NonNull LinearLayout dialogUserInfoLlRoot, @NonNull LinearLayout dialogUserInfoLlSecondRow,
        @NonNull LinearLayout dialogUserInfoLlTitle,
        @NonNull View itemNewsListViewFirstSeparator, @NonNull LinearLayout llCity,
        @NonNull LinearLayout llEmail, @NonNull TextView supportsInputCityTv,
        @NonNull EditText supportsInputCitylEt, @NonNull EditText supportsInputEmailEt,
        @NonNull TextView supportsInputEmailTv, @NonNull EditText supportsInputNameEt,
        @NonNull TextView supportsInputNameTv,
        @NonNull IranSansRegularEditText supportsInputPhonenumberEt,
        @NonNull TextView supportsInputPhonenumberTv,
        @NonNull IranSansRegularEditText supportsInputPreNumberEt) {
        this.rootView = rootView;
        this.dialogTitleTv = dialogTitleTv;
        this.dialogUserInfoLlFirstRow = dialogUserInfoLlFirstRow;
        this.dialogUserInfoLlParentMainContent = dialogUserInfoLlParentMainContent;
        this.dialogUserInfoLlRoot = dialogUserInfoLlRoot;
        this.dialogUserInfoLlSecondRow = dialogUserInfoLlSecondRow;
        this.dialogUserInfoLlTitle = dialogUserInfoLlTitle;
        this.itemNewsListViewFirstSeparator = itemNewsListViewFirstSeparator;
        this.llCity = llCity;
        this.llEmail = llEmail;
        this.supportsInputCityTv = supportsInputCityTv;
        this.supportsInputCitylEt = supportsInputCitylEt;
        this.supportsInputEmailEt = supportsInputEmailEt;
        this.supportsInputEmailTv = supportsInputEmailTv;
        this.supportsInputNameEt = supportsInputNameEt;
        this.supportsInputNameTv = supportsInputNameTv;
        this.supportsInputPhonenumberEt = supportsInputPhonenumberEt;
        this.supportsInputPhonenumberTv = supportsInputPhonenumberTv;
        this.supportsInputPreNumberEt = supportsInputPreNumberEt;
    }

    @NonNull
    public static DialogUserInfoBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups follow this order, so if both dialog_title_tv and ll_city are absent only
            // dialog_title_tv is named.
            id = R.id.dialog_title_tv;
            // findChildViewById casts to the variable's type, so a view of another class under
            // this id fails with ClassCastException here rather than the missing-view exception.
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            // Row and title containers are checked before the input fields; their order among
            // themselves only decides which id is reported.
            id = R.id.dialog_user_info_ll_first_row;
            LinearLayout dialogUserInfoLlFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (dialogUserInfoLlFirstRow == null) {
                break missingId;
            }

            id = R.id.dialog_user_info_ll_parent_main_content;
            LinearLayout dialogUserInfoLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogUserInfoLlParentMainContent == null) {
                break missingId;
            }

            // Cast, not looked up, since findChildViewById searches only beneath the root; it
            // leaves id untouched, and a root of another class throws ClassCastException instead.
            LinearLayout dialogUserInfoLlRoot = (LinearLayout) rootView;

            id = R.id.dialog_user_info_ll_second_row;
            LinearLayout dialogUserInfoLlSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (dialogUserInfoLlSecondRow == null) {
                break missingId;
            }

            id = R.id.dialog_user_info_ll_title;
            LinearLayout dialogUserInfoLlTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogUserInfoLlTitle == null) {
                break missingId;
            }

            // Only presence matters for this one, as the variable is a plain View and no narrower
            // cast can fail.
            id = R.id.item_news_list_view_first_separator;
            View itemNewsListViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListViewFirstSeparator == null) {
                break missingId;
            }

            id = R.id.ll_city;
            LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.supports_input_city_tv;
            TextView supportsInputCityTv = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputCityTv == null) {
                break missingId;
            }

            id = R.id.supports_input_cityl_et;
            // The name, email and city inputs are plain EditText, so any EditText subclass in the
            // layout satisfies these lookups.
            EditText supportsInputCitylEt = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputCitylEt == null) {
                break missingId;
            }

            id = R.id.supports_input_email_et;
            EditText supportsInputEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputEmailEt == null) {
                break missingId;
            }

            id = R.id.supports_input_email_tv;
            TextView supportsInputEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputEmailTv == null) {
                break missingId;
            }

            id = R.id.supports_input_name_et;
            EditText supportsInputNameEt = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputNameEt == null) {
                break missingId;
            }

            id = R.id.supports_input_name_tv;
            TextView supportsInputNameTv = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputNameTv == null) {
                break missingId;
            }

            id = R.id.supports_input_phonenumber_et;
            IranSansRegularEditText supportsInputPhonenumberEt = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputPhonenumberEt == null) {
                break missingId;
            }

            id = R.id.supports_input_phonenumber_tv;
            TextView supportsInputPhonenumberTv = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputPhonenumberTv == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all seventeen views were found.
            id = R.id.supports_input_pre_number_et;
            IranSansRegularEditText supportsInputPreNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputPreNumberEt == null) {
                break missingId;
            }

            // dialogUserInfoLlRoot and the first argument are the same view, so the binding keeps
            // the root twice.
            return new DialogUserInfoBinding((LinearLayout) rootView, dialogTitleTv,
                    dialogUserInfoLlFirstRow, dialogUserInfoLlParentMainContent, dialogUserInfoLlRoot,
                    dialogUserInfoLlSecondRow, dialogUserInfoLlTitle, itemNewsListViewFirstSeparator,
                    llCity, llEmail, supportsInputCityTv, supportsInputCitylEt, supportsInputEmailEt,
                    supportsInputEmailTv, supportsInputNameEt, supportsInputNameTv,
                    supportsInputPhonenumberEt, supportsInputPhonenumberTv, supportsInputPreNumberEt);
        }
        // id still holds the failed lookup here, because every break follows its assignment; for a
        // missing ll_email the message ends in <package>:id/ll_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only sets layout params; attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root has no container layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout as dialogUserInfoLlRoot.
        return rootView;
    }
}
