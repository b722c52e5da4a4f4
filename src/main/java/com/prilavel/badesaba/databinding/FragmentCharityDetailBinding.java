/*
 * Holds typed references to the views of the charity detail layout so callers reach them without
 * repeated lookups. Callers get an instance from an inflate overload, which builds the view tree
 * and passes its root to bind, or they call bind on a tree they already hold. bind resolves each
 * required id below the root and wraps the two included toolbars in their own binding objects. It
 * then either returns a fully populated instance or throws, naming the first missing id. All
 * fields are final and set once in the private constructor, so an instance does not change after
 * bind returns.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentCharityDetailBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed through getRoot; bind casts the view it was
     * given, so this is the same object the caller passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by searching below the root, so this is a child container separate from rootView even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final MaterialCardView cvPayment;

    @NonNull
    public final IranSansMediumEditText etCharityPurpose;

    @NonNull
    public final IranSansRegularEditText etPaymentAmount;

    @NonNull
    public final FontIconTextView fiCharityActivity;

    @NonNull
    public final FontIconTextView fiCharityAddress;

    @NonNull
    public final FontIconTextView fiCharityNumber;

    @NonNull
    public final ImageView ivCharityPic;

    /**
     * Holds the binding of an included layout rather than a plain view: bind finds the include's
     * root by id and hands it to LoginHeaderLayoutBinding.bind, so the header's inner views are
     * reached through this object.
     */
    @NonNull
    public final LoginHeaderLayoutBinding layoutLoginToolbar;

    /**
     * Follows the same pattern as layoutLoginToolbar, wrapping the included toolbar through
     * ToolbarPublicBinding.bind.
     */
    @NonNull
    public final ToolbarPublicBinding layoutMainToolbar;

    @NonNull
    public final TextInputLayout tilCharityPurpose;

    @NonNull
    public final IranSansRegularTextView tvCharityActivity;

    @NonNull
    public final IranSansRegularTextView tvCharityActivityLabel;

    @NonNull
    public final IranSansRegularTextView tvCharityAddress;

    @NonNull
    public final IranSansRegularTextView tvCharityAddressLabel;

    @NonNull
    public final IranSansMediumTextView tvCharityName;

    @NonNull
    public final IranSansRegularTextView tvCharityNumber;

    @NonNull
    public final IranSansRegularTextView tvCharityNumberLabel;

    @NonNull
    public final IranSansRegularTextView tvCharityPayRequest;

    @NonNull
    public final IranSansRegularTextView tvCharityProvince;

    @NonNull
    public final IranSansRegularTextView tvRial;

    /**
     * Private, so instances come only from bind, which null-checks every view before calling here;
     * the constructor itself only stores its arguments.
     */
    private FragmentCharityDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain,
            @NonNull MaterialCardView cvPayment,
            @NonNull IranSansMediumEditText etCharityPurpose,
            @NonNull IranSansRegularEditText etPaymentAmount,
            @NonNull FontIconTextView fiCharityActivity,
            @NonNull FontIconTextView fiCharityAddress,
            @NonNull FontIconTextView fiCharityNumber,
            @NonNull ImageView ivCharityPic,
            @NonNull LoginHeaderLayoutBinding layoutLoginToolbar,
            @NonNull ToolbarPublicBinding layoutMainToolbar,
            @NonNull TextInputLayout tilCharityPurpose,
            @NonNull IranSansRegularTextView tvCharityActivity,
            @NonNull IranSansRegularTextView tvCharityActivityLabel,
            @NonNull IranSansRegularTextView tvCharityAddress,
            @NonNull IranSansRegularTextView tvCharityAddressLabel,
            @NonNull IranSansMediumTextView tvCharityName,
            @NonNull IranSansRegularTextView tvCharityNumber,
            @NonNull IranSansRegularTextView tvCharityNumberLabel,
            @NonNull IranSansRegularTextView tvCharityPayRequest,
            @NonNull IranSansRegularTextView tvCharityProvince,
            @NonNull IranSansRegularTextView tvRial) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.cvPayment = cvPayment;
        this.etCharityPurpose = etCharityPurpose;
        this.etPaymentAmount = etPaymentAmount;
        this.fiCharityActivity = fiCharityActivity;
        this.fiCharityAddress = fiCharityAddress;
        this.fiCharityNumber = fiCharityNumber;
        this.ivCharityPic = ivCharityPic;
        this.layoutLoginToolbar = layoutLoginToolbar;
        this.layoutMainToolbar = layoutMainToolbar;
        this.tilCharityPurpose = tilCharityPurpose;
        this.tvCharityActivity = tvCharityActivity;
        this.tvCharityActivityLabel = tvCharityActivityLabel;
        this.tvCharityAddress = tvCharityAddress;
        this.tvCharityAddressLabel = tvCharityAddressLabel;
        this.tvCharityName = tvCharityName;
        this.tvCharityNumber = tvCharityNumber;
        this.tvCharityNumberLabel = tvCharityNumberLabel;
        this.tvCharityPayRequest = tvCharityPayRequest;
        this.tvCharityProvince = tvCharityProvince;
        this.tvRial = tvRial;
    }

    /**
     * Returns the same object on every call; after the one-argument inflate this tree is attached
     * nowhere, and the caller must place it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout parameters from, so the
     * root's layout_ attributes are dropped; use the three-argument form when the container is
     * known.
     */
    @NonNull
    public static FragmentCharityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation, because the inflater is always told
     * not to attach. Attaching, when requested, happens afterwards through addView, so
     * attachToParent set to true with a null parent throws a NullPointerException.
     */
    @NonNull
    public static FragmentCharityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_charity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps root whether or not it was attached, and bind can still throw if the
        // layout lacks a required id.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout with the ids below. Each lookup is
     * assigned to a typed local, so a view of the wrong class under a known id throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentCharityDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores its id before searching, so a break leaves id naming exactly the view
        // not found. Checks run in this fixed order and stop at the first gap, so a tree missing
        // several views reports only the earliest one.
        missingId: {
            id = R.id.cl_main;
            // findChildViewById searches the children of rootView and not rootView itself, so a
            // root that carries this id does not satisfy the lookup.
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.cv_payment;
            MaterialCardView cvPayment = ViewBindings.findChildViewById(rootView, id);
            if (cvPayment == null) {
                break missingId;
            }

            id = R.id.et_charity_purpose;
            IranSansMediumEditText etCharityPurpose = ViewBindings.findChildViewById(rootView, id);
            if (etCharityPurpose == null) {
                break missingId;
            }

            id = R.id.et_payment_amount;
            IranSansRegularEditText etPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPaymentAmount == null) {
                break missingId;
            }

            id = R.id.fi_charity_activity;
            FontIconTextView fiCharityActivity = ViewBindings.findChildViewById(rootView, id);
            if (fiCharityActivity == null) {
                break missingId;
            }

            id = R.id.fi_charity_address;
            FontIconTextView fiCharityAddress = ViewBindings.findChildViewById(rootView, id);
            if (fiCharityAddress == null) {
                break missingId;
            }

            id = R.id.fi_charity_number;
            FontIconTextView fiCharityNumber = ViewBindings.findChildViewById(rootView, id);
            if (fiCharityNumber == null) {
                break missingId;
            }

            id = R.id.iv_charity_pic;
            ImageView ivCharityPic = ViewBindings.findChildViewById(rootView, id);
            if (ivCharityPic == null) {
                break missingId;
            }

            id = R.id.layout_login_toolbar;
            // Looked up as a plain View because only its id matters here; the included layout's
            // own bind turns it into typed references.
            View layoutLoginToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoginToolbar == null) {
                break missingId;
            }
            // Built before the remaining checks, so if a later view is missing this nested binding
            // is thrown away with everything else.
            LoginHeaderLayoutBinding binding_layoutLoginToolbar = LoginHeaderLayoutBinding.bind(layoutLoginToolbar);

            id = R.id.layout_main_toolbar;
            View layoutMainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainToolbar == null) {
                break missingId;
            }
            ToolbarPublicBinding binding_layoutMainToolbar = ToolbarPublicBinding.bind(layoutMainToolbar);

            id = R.id.til_charity_purpose;
            TextInputLayout tilCharityPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tilCharityPurpose == null) {
                break missingId;
            }

            id = R.id.tv_charity_activity;
            IranSansRegularTextView tvCharityActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityActivity == null) {
                break missingId;
            }

            id = R.id.tv_charity_activity_label;
            IranSansRegularTextView tvCharityActivityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityActivityLabel == null) {
                break missingId;
            }

            id = R.id.tv_charity_address;
            IranSansRegularTextView tvCharityAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityAddress == null) {
                break missingId;
            }

            id = R.id.tv_charity_address_label;
            IranSansRegularTextView tvCharityAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityAddressLabel == null) {
                break missingId;
            }

            id = R.id.tv_charity_name;
            IranSansMediumTextView tvCharityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityName == null) {
                break missingId;
            }

            id = R.id.tv_charity_number;
            IranSansRegularTextView tvCharityNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityNumber == null) {
                break missingId;
            }

            id = R.id.tv_charity_number_label;
            IranSansRegularTextView tvCharityNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityNumberLabel == null) {
                break missingId;
            }

            id = R.id.tv_charity_pay_request;
            IranSansRegularTextView tvCharityPayRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityPayRequest == null) {
                break missingId;
            }

            id = R.id.tv_charity_province;
            IranSansRegularTextView tvCharityProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvCharityProvince == null) {
                break missingId;
            }

            id = R.id.tv_rial;
            IranSansRegularTextView tvRial = ViewBindings.findChildViewById(rootView, id);
            if (tvRial == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeeded; this cast is where a root that is not a
            // ConstraintLayout fails.
            return new FragmentCharityDetailBinding((ConstraintLayout) rootView, clMain,
                    cvPayment, etCharityPurpose, etPaymentAmount, fiCharityActivity,
                    fiCharityAddress, fiCharityNumber, ivCharityPic, binding_layoutLoginToolbar,
                    binding_layoutMainToolbar, tilCharityPurpose, tvCharityActivity, tvCharityActivityLabel,
                    tvCharityAddress, tvCharityAddressLabel, tvCharityName, tvCharityNumber,
                    tvCharityNumberLabel, tvCharityPayRequest, tvCharityProvince, tvRial);
        }
        // Reachable only through a break. getResourceName turns the int id into a name of the form
        // package:id/entry, so a missing tv_charity_name yields a message ending in
        // id/tv_charity_name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers must read the message to
        // learn which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
