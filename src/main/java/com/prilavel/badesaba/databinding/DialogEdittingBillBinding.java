/*
 * Holds typed references to the views of the dialog_edditing_bill layout, so callers can reach the
 * header, the bill ID, details and title texts, the name input, the progress bar and the scroll
 * box without their own ID lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind can also be called on a view inflated elsewhere. It finds each required child by
 * ID in a fixed order and throws on the first one missing. The object only stores final references
 * and sets no view properties itself.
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

public final class DialogEdittingBillBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; bind passes the same LinearLayout object
     * here and to llRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout bgDialogHeaderLl;
    @NonNull
    public final IranSansLightTextView dialogBillIdTv;
    @NonNull
    public final IranSansLightEditText dialogBillNameEt;
    @NonNull
    public final ProgressBar dialogBillPb;
    @NonNull
    public final IranSansLightTextView dialogDetailsTv;
    @NonNull
    public final IranSansLightTextView dialogTitleTv;
    /**
     * Not found by ID: bind stores the passed view itself here, so it always refers to the same
     * object as rootView.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ScrollView savingBillBoxSw;

    /**
     * Arguments are positional and several share a type, so the order in bind's call must match
     * this list exactly; swapping two same-typed arguments would still compile and put a widget in
     * the wrong field.
     */
    private DialogEdittingBillBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull IranSansLightTextView iranSansLightTextView, @NonNull IranSansLightEditText iranSansLightEditText, @NonNull ProgressBar progressBar, @NonNull IranSansLightTextView iranSansLightTextView2, @NonNull IranSansLightTextView iranSansLightTextView3, @NonNull LinearLayout linearLayout3, @NonNull ScrollView scrollView) {
        this.rootView = linearLayout;
        this.bgDialogHeaderLl = linearLayout2;
        this.dialogBillIdTv = iranSansLightTextView;
        this.dialogBillNameEt = iranSansLightEditText;
        this.dialogBillPb = progressBar;
        this.dialogDetailsTv = iranSansLightTextView2;
        this.dialogTitleTv = iranSansLightTextView3;
        this.llRoot = linearLayout3;
        this.savingBillBoxSw = scrollView;
    }

    @NonNull
    public static DialogEdittingBillBinding bind(@NonNull View view) {
        // i is set to the ID of each lookup before it runs, so when one returns null the exception
        // at the end names exactly that view.
        int i = R.id.bgDialogHeader_ll;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bgDialogHeader_ll);
        if (linearLayout != null) {
            i = R.id.dialog_bill_id_tv;
            IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.dialog_bill_id_tv);
            if (iranSansLightTextView != null) {
                i = R.id.dialog_bill_name_et;
                IranSansLightEditText iranSansLightEditText = (IranSansLightEditText) ViewBindings.findChildViewById(view, R.id.dialog_bill_name_et);
                if (iranSansLightEditText != null) {
                    i = R.id.dialog_bill_pb;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.dialog_bill_pb);
                    if (progressBar != null) {
                        i = R.id.dialog_details_tv;
                        IranSansLightTextView iranSansLightTextView2 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.dialog_details_tv);
                        if (iranSansLightTextView2 != null) {
                            i = R.id.dialog_title_tv;
                            IranSansLightTextView iranSansLightTextView3 = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.dialog_title_tv);
                            if (iranSansLightTextView3 != null) {
                                // The root is cast rather than found by ID; a view that is not a
                                // LinearLayout makes this cast throw ClassCastException instead of
                                // the missing-view error below.
                                LinearLayout linearLayout2 = (LinearLayout) view;
                                i = R.id.saving_bill_box_sw;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.saving_bill_box_sw);
                                if (scrollView != null) {
                                    // linearLayout2, the root, is passed twice, filling both
                                    // rootView and llRoot.
                                    return new DialogEdittingBillBinding(linearLayout2, linearLayout, iranSansLightTextView, iranSansLightEditText, progressBar, iranSansLightTextView2, iranSansLightTextView3, linearLayout2, scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If dialog_bill_name_et is absent, for example,
        // i still holds R.id.dialog_bill_name_et, and the message ends with that ID's full name in
        // the package:id/entry form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogEdittingBillBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, so the root gets no layout params from a parent and
        // the caller must place it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogEdittingBillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when attaching, so inflate returns the layout root that bind
        // needs while the parent still supplies layout params; when z is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_edditing_bill, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws when the view is already in the
        // parent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
