/*
 * Holds typed references to the 23 views of the layout that inflate loads,
 * R.layout.fragment_add_gift_step. These cover three image views, two buttons, six edit texts, six
 * TextInputLayout fields, a scroll view, a RecyclerView and four text views. inflate builds the
 * view tree unattached, optionally adds it to a parent, and then passes the root to bind. bind
 * resolves each id in field order. It either returns a fully filled instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Every field
 * is final and set once, and the object holds no state beyond these references.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Implements ViewBinding only through getRoot; everything else is exposed as public final fields
 * that callers read directly.
 */
public final class FragmentAddLorsaNoBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind fills it by casting its argument, so the layout
     * root has to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names are camel-case forms of the ids. bind reads this one from
     * R.id.app_compat_image_view, and the 2 and 3 variants from app_compat_image_view2 and
     * app_compat_image_view3.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final MaterialButtonRegular btnAddLorsaNoCancel;

    @NonNull
    public final MaterialButtonRegular btnAddLorsaNoConfirm;

    /**
     * Each of the six IranSansRegularEditText fields below shares a suffix with one of the six
     * TextInputLayout fields that follow. bind looks up both by separate ids, so neither is
     * obtained through the other, and each must exist in the layout.
     */
    @NonNull
    public final IranSansRegularEditText edtLorsaNoChooseShrine;

    @NonNull
    public final IranSansRegularEditText edtLorsaNoCount;

    @NonNull
    public final IranSansRegularEditText edtLorsaNoDonator;

    @NonNull
    public final IranSansRegularEditText edtLorsaNoDonatorPhone;

    @NonNull
    public final IranSansRegularEditText edtLorsaNoReceiver;

    @NonNull
    public final IranSansRegularEditText edtLorsaNoReceiverPhone;

    /**
     * The declared type is checked only when the generic lookup result is assigned. A view with
     * this id that is not a TextInputLayout raises ClassCastException in bind rather than the
     * missing-view exception.
     */
    @NonNull
    public final TextInputLayout edtLayoutLorsaNoChooseShrine;

    @NonNull
    public final TextInputLayout edtLayoutLorsaNoCount;

    @NonNull
    public final TextInputLayout edtLayoutLorsaNoDonator;

    @NonNull
    public final TextInputLayout edtLayoutLorsaNoDonatorPhone;

    @NonNull
    public final TextInputLayout edtLayoutLorsaNoReceiver;

    @NonNull
    public final TextInputLayout edtLayoutLorsaNoReceiverPhone;

    @NonNull
    public final NestedScrollView nsvMain;

    /**
     * Bound by id like the other views; this binding sets nothing on it beyond storing the
     * reference.
     */
    @NonNull
    public final RecyclerView rcLorsaNoTextSelection;

    @NonNull
    public final IranSansMediumTextView tvDonatorInfoText;

    @NonNull
    public final IranSansMediumTextView tvGiftInfoText;

    @NonNull
    public final IranSansMediumTextView tvLorsaNoSelectionText;

    @NonNull
    public final IranSansMediumTextView tvReceiverInfoText;

    /**
     * Only bind calls this. It assigns the 24 arguments in the order they are declared and
     * performs no null checks, relying on bind having rejected every missing view.
     */
    private FragmentAddLorsaNoBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView appCompatImageView,
                                       @NonNull AppCompatImageView appCompatImageView2,
                                       @NonNull AppCompatImageView appCompatImageView3,
                                       @NonNull MaterialButtonRegular btnAddLorsaNoCancel,
                                       @NonNull MaterialButtonRegular btnAddLorsaNoConfirm,
                                       @NonNull IranSansRegularEditText edtLorsaNoChooseShrine,
                                       @NonNull IranSansRegularEditText edtLorsaNoCount,
                                       @NonNull IranSansRegularEditText edtLorsaNoDonator,
                                       @NonNull IranSansRegularEditText edtLorsaNoDonatorPhone,
                                       @NonNull IranSansRegularEditText edtLorsaNoReceiver,
                                       @NonNull IranSansRegularEditText edtLorsaNoReceiverPhone,
                                       @NonNull TextInputLayout edtLayoutLorsaNoChooseShrine,
                                       @NonNull TextInputLayout edtLayoutLorsaNoCount,
                                       @NonNull TextInputLayout edtLayoutLorsaNoDonator,
                                       @NonNull TextInputLayout edtLayoutLorsaNoDonatorPhone,
                                       @NonNull TextInputLayout edtLayoutLorsaNoReceiver,
                                       @NonNull TextInputLayout edtLayoutLorsaNoReceiverPhone,
                                       @NonNull NestedScrollView nsvMain,
                                       @NonNull RecyclerView rcLorsaNoTextSelection,
                                       @NonNull IranSansMediumTextView tvDonatorInfoText,
                                       @NonNull IranSansMediumTextView tvGiftInfoText,
                                       @NonNull IranSansMediumTextView tvLorsaNoSelectionText,
                                       @NonNull IranSansMediumTextView tvReceiverInfoText) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.btnAddLorsaNoCancel = btnAddLorsaNoCancel;
        this.btnAddLorsaNoConfirm = btnAddLorsaNoConfirm;
        this.edtLorsaNoChooseShrine = edtLorsaNoChooseShrine;
        this.edtLorsaNoCount = edtLorsaNoCount;
        this.edtLorsaNoDonator = edtLorsaNoDonator;
        this.edtLorsaNoDonatorPhone = edtLorsaNoDonatorPhone;
        this.edtLorsaNoReceiver = edtLorsaNoReceiver;
        this.edtLorsaNoReceiverPhone = edtLorsaNoReceiverPhone;
        this.edtLayoutLorsaNoChooseShrine = edtLayoutLorsaNoChooseShrine;
        this.edtLayoutLorsaNoCount = edtLayoutLorsaNoCount;
        this.edtLayoutLorsaNoDonator = edtLayoutLorsaNoDonator;
        this.edtLayoutLorsaNoDonatorPhone = edtLayoutLorsaNoDonatorPhone;
        this.edtLayoutLorsaNoReceiver = edtLayoutLorsaNoReceiver;
        this.edtLayoutLorsaNoReceiverPhone = edtLayoutLorsaNoReceiverPhone;
        this.nsvMain = nsvMain;
        this.rcLorsaNoTextSelection = rcLorsaNoTextSelection;
        this.tvDonatorInfoText = tvDonatorInfoText;
        this.tvGiftInfoText = tvGiftInfoText;
        this.tvLorsaNoSelectionText = tvLorsaNoSelectionText;
        this.tvReceiverInfoText = tvReceiverInfoText;
    }

    /**
     * Returns the ConstraintLayout that bind was given, not a fresh lookup, so repeated calls
     * yield the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves 23 views by id under rootView and stops at the first one not found. The lookup
     * order matches the field order, which decides which id the error names when several are
     * missing. For example, if both edtLorsaNoCount and tvReceiverInfoText are gone, only
     * edtLorsaNoCount is reported.
     */
    @NonNull
    public static FragmentAddLorsaNoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the throw below, with id holding the missing view's id.
        int id;
        // Each break exits this block and skips the return. Control therefore reaches the
        // exception code only with id holding the most recently tried id, which is the first
        // missing one.
        missingId: {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.app_compat_image_view3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.btnAddLorsaNoCancel;
            MaterialButtonRegular btnAddLorsaNoCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLorsaNoCancel == null) {
                break missingId;
            }

            id = R.id.btnAddLorsaNoConfirm;
            MaterialButtonRegular btnAddLorsaNoConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLorsaNoConfirm == null) {
                break missingId;
            }

            // The edit texts are checked before the TextInputLayout fields. A layout missing both
            // edtLorsaNoCount and edtLayoutLorsaNoCount reports edtLorsaNoCount.
            id = R.id.edtLorsaNoChooseShrine;
            IranSansRegularEditText edtLorsaNoChooseShrine = ViewBindings.findChildViewById(rootView, id);
            if (edtLorsaNoChooseShrine == null) {
                break missingId;
            }

            id = R.id.edtLorsaNoCount;
            IranSansRegularEditText edtLorsaNoCount = ViewBindings.findChildViewById(rootView, id);
            if (edtLorsaNoCount == null) {
                break missingId;
            }

            id = R.id.edtLorsaNoDonator;
            IranSansRegularEditText edtLorsaNoDonator = ViewBindings.findChildViewById(rootView, id);
            if (edtLorsaNoDonator == null) {
                break missingId;
            }

            id = R.id.edtLorsaNoDonatorPhone;
            IranSansRegularEditText edtLorsaNoDonatorPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtLorsaNoDonatorPhone == null) {
                break missingId;
            }

            id = R.id.edtLorsaNoReceiver;
            IranSansRegularEditText edtLorsaNoReceiver = ViewBindings.findChildViewById(rootView, id);
            if (edtLorsaNoReceiver == null) {
                break missingId;
            }

            id = R.id.edtLorsaNoReceiverPhone;
            IranSansRegularEditText edtLorsaNoReceiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtLorsaNoReceiverPhone == null) {
                break missingId;
            }

            // These six TextInputLayout lookups come after all six edit-text lookups rather than
            // interleaved with them, which keeps the error order identical to the field order.
            id = R.id.edtLayoutLorsaNoChooseShrine;
            TextInputLayout edtLayoutLorsaNoChooseShrine = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLorsaNoChooseShrine == null) {
                break missingId;
            }

            id = R.id.edtLayoutLorsaNoCount;
            TextInputLayout edtLayoutLorsaNoCount = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLorsaNoCount == null) {
                break missingId;
            }

            id = R.id.edtLayoutLorsaNoDonator;
            TextInputLayout edtLayoutLorsaNoDonator = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLorsaNoDonator == null) {
                break missingId;
            }

            id = R.id.edtLayoutLorsaNoDonatorPhone;
            TextInputLayout edtLayoutLorsaNoDonatorPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLorsaNoDonatorPhone == null) {
                break missingId;
            }

            id = R.id.edtLayoutLorsaNoReceiver;
            TextInputLayout edtLayoutLorsaNoReceiver = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLorsaNoReceiver == null) {
                break missingId;
            }

            id = R.id.edtLayoutLorsaNoReceiverPhone;
            TextInputLayout edtLayoutLorsaNoReceiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtLayoutLorsaNoReceiverPhone == null) {
                break missingId;
            }

            // findChildViewById searches at any depth below rootView, so views nested inside this
            // scroll view are still found by the later lookups.
            id = R.id.nsvMain;
            NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
            if (nsvMain == null) {
                break missingId;
            }

            id = R.id.rcLorsaNoTextSelection;
            RecyclerView rcLorsaNoTextSelection = ViewBindings.findChildViewById(rootView, id);
            if (rcLorsaNoTextSelection == null) {
                break missingId;
            }

            id = R.id.tvDonatorInfoText;
            IranSansMediumTextView tvDonatorInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvDonatorInfoText == null) {
                break missingId;
            }

            id = R.id.tvGiftInfoText;
            IranSansMediumTextView tvGiftInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftInfoText == null) {
                break missingId;
            }

            id = R.id.tvLorsaNoSelectionText;
            IranSansMediumTextView tvLorsaNoSelectionText = ViewBindings.findChildViewById(rootView, id);
            if (tvLorsaNoSelectionText == null) {
                break missingId;
            }

            id = R.id.tvReceiverInfoText;
            IranSansMediumTextView tvReceiverInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverInfoText == null) {
                break missingId;
            }

            // Argument order must match the constructor. Each run of same-typed arguments (three
            // AppCompatImageViews, two buttons, six edit texts, six TextInputLayouts, four text
            // views) would still compile if reordered, silently binding views to the wrong fields.
            return new FragmentAddLorsaNoBinding((ConstraintLayout) rootView, appCompatImageView,
                    appCompatImageView2, appCompatImageView3, btnAddLorsaNoCancel,
                    btnAddLorsaNoConfirm, edtLorsaNoChooseShrine, edtLorsaNoCount,
                    edtLorsaNoDonator, edtLorsaNoDonatorPhone, edtLorsaNoReceiver,
                    edtLorsaNoReceiverPhone, edtLayoutLorsaNoChooseShrine,
                    edtLayoutLorsaNoCount, edtLayoutLorsaNoDonator, edtLayoutLorsaNoDonatorPhone,
                    edtLayoutLorsaNoReceiver, edtLayoutLorsaNoReceiverPhone, nsvMain,
                    rcLorsaNoTextSelection, tvDonatorInfoText, tvGiftInfoText, tvLorsaNoSelectionText,
                    tvReceiverInfoText);
        }
        // The id is turned into its full resource name, package:type/entry. A missing count field
        // therefore gives "Missing required view with ID: <package>:id/edtLorsaNoCount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, leaving the root without container
     * LayoutParams until it is added somewhere.
     */
    @NonNull
    public static FragmentAddLorsaNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddLorsaNoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Loads fragment_add_gift_step, whose tree must contain all 23 ids that bind looks for.
        // attachToRoot is false, so the inflater returns that layout's own root, which bind then
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_add_gift_step, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        // The view is added before bind runs, so if bind throws, the view stays attached to the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
