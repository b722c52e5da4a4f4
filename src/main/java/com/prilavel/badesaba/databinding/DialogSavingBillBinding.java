/*
 * Binds the views of the dialog_saving_bill layout into typed final fields under a LinearLayout
 * root. inflate creates the tree and hands its root to bind, which looks up seven children by id
 * and builds the instance only when all of them exist; otherwise it throws a NullPointerException
 * naming the first absent id. The fields cover two IranSansLightEditText inputs, a ProgressBar,
 * two text views, a header container and a ScrollView, and getRoot returns the root LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class DialogSavingBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bgDialogHeaderLl;

    @NonNull
    public final IranSansLightEditText dialogBillIdEt;

    @NonNull
    public final IranSansLightEditText dialogBillNameEt;

    /**
     * Its visibility and progress are never changed here; the code that holds the binding decides
     * when it shows.
     */
    @NonNull
    public final ProgressBar dialogBillPb;

    @NonNull
    public final IranSansLightTextView dialogDetailsTv;

    @NonNull
    public final IranSansLightTextView dialogTitleTv;

    /**
     * Filled by casting rootView in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ScrollView savingBillBoxSw;

    private DialogSavingBillBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgDialogHeaderLl,
            @NonNull IranSansLightEditText dialogBillIdEt,
            @NonNull IranSansLightEditText dialogBillNameEt,
            @NonNull ProgressBar dialogBillPb,
            @NonNull IranSansLightTextView dialogDetailsTv,
            @NonNull IranSansLightTextView dialogTitleTv, @NonNull LinearLayout llRoot,
            @NonNull ScrollView savingBillBoxSw) {
        this.rootView = rootView;
        this.bgDialogHeaderLl = bgDialogHeaderLl;
        this.dialogBillIdEt = dialogBillIdEt;
        this.dialogBillNameEt = dialogBillNameEt;
        this.dialogBillPb = dialogBillPb;
        this.dialogDetailsTv = dialogDetailsTv;
        this.dialogTitleTv = dialogTitleTv;
        this.llRoot = llRoot;
        this.savingBillBoxSw = savingBillBoxSw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSavingBillBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on a break it still names the view that came back null
        // and the throw below reports that view.
        missingId: {
            id = R.id.bg_dialog_header_ll;
            LinearLayout bgDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
            if (bgDialogHeaderLl == null) {
                break missingId;
            }

            id = R.id.dialog_bill_id_et;
            IranSansLightEditText dialogBillIdEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogBillIdEt == null) {
                break missingId;
            }

            id = R.id.dialog_bill_name_et;
            IranSansLightEditText dialogBillNameEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogBillNameEt == null) {
                break missingId;
            }

            id = R.id.dialog_bill_pb;
            ProgressBar dialogBillPb = ViewBindings.findChildViewById(rootView, id);
            if (dialogBillPb == null) {
                break missingId;
            }

            id = R.id.dialog_details_tv;
            IranSansLightTextView dialogDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogDetailsTv == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            // Cast after six lookups; a root that is not a LinearLayout raises ClassCastException
            // here, before saving_bill_box_sw is looked up.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.saving_bill_box_sw;
            ScrollView savingBillBoxSw = ViewBindings.findChildViewById(rootView, id);
            if (savingBillBoxSw == null) {
                break missingId;
            }

            // Argument order must follow the constructor, because several parameters share a type
            // and a swap would compile unnoticed.
            return new DialogSavingBillBinding((LinearLayout) rootView, bgDialogHeaderLl, dialogBillIdEt, dialogBillNameEt, dialogBillPb, dialogDetailsTv, dialogTitleTv, llRoot, savingBillBoxSw);
        }
        // The numeric id is turned into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSavingBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSavingBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which is what bind expects;
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.dialog_saving_bill, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
