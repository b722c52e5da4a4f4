/*
 * Holds the views of the fragment_internet_pack layout: a mobile-number entry field, two spinners,
 * a payment button and card, four light text views, and three RelativeLayout groups (mci, mtn,
 * rtl), each paired with an _iv and a _disable ImageView. It also holds nested bindings for two
 * included layouts. inflate builds the tree and hands it to bind, which looks up the views in a
 * fixed order and stops at the first one missing, reporting its resource name. When all are found,
 * the private constructor gets every reference, so no field is null for the binding's lifetime.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.CustomAutoCompleteTextView;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class FragmentAlnoLioBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansLightTextView categoryTextTv;

    @NonNull
    public final LinearLayout internetPackageLl;

    @NonNull
    public final IranSansLightTextView internetType;

    /**
     * Nested binding made by LoginHeaderLayoutBinding.bind on the included view, so the views
     * inside the header are reached through this object, not directly from the root.
     */
    @NonNull
    public final LoginHeaderLayoutBinding loginHeaderInclude;

    @NonNull
    public final RelativeLayout mciAlnoLioLl;

    @NonNull
    public final ImageView mciLogAlnoLioDisable;

    @NonNull
    public final ImageView mciLogAlnoLioIv;

    @NonNull
    public final CustomAutoCompleteTextView mobileNumberAlnoLioEt;

    @NonNull
    public final RelativeLayout mtnAlnoLioLl;

    @NonNull
    public final ImageView mtnLogAlnoLioDisable;

    @NonNull
    public final ImageView mtnLogAlnoLioIv;

    @NonNull
    public final ImageView myNumberAlnoLioIv;

    @NonNull
    public final LinearLayout packChoiceLl;

    @NonNull
    public final IranSansMediumButton paymentBtnTv;

    @NonNull
    public final CardView paymentLogCv;

    @NonNull
    public final RelativeLayout rtlAlnoLioLl;

    @NonNull
    public final ImageView rtlLogAlnoLioDisable;

    @NonNull
    public final ImageView rtlLogAlnoLioIv;

    @NonNull
    public final Spinner simCardTypeSpinner;

    @NonNull
    public final IranSansLightTextView simTypeTv;

    @NonNull
    public final Spinner timePackSpinner;

    /**
     * Nested binding made from the toolbarInclude view by ToolbarPublicBinding.bind during this
     * class's bind.
     */
    @NonNull
    public final ToolbarPublicBinding toolbarInclude;

    @NonNull
    public final IranSansLightTextView tvValueAddedTax;

    /**
     * Private so that instances come only from bind, which has already checked every argument. The
     * argument order must match the call in bind, because many parameters share a type: seven
     * ImageViews, four IranSansLightTextViews, three RelativeLayouts and two Spinners. Swapping
     * two of the same type would still compile and would silently point fields at the wrong views.
     */
    private FragmentAlnoLioBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansLightTextView categoryTextTv, @NonNull LinearLayout internetPackageLl,
            @NonNull IranSansLightTextView internetType,
            @NonNull LoginHeaderLayoutBinding loginHeaderInclude,
            @NonNull RelativeLayout mciAlnoLioLl, @NonNull ImageView mciLogAlnoLioDisable,
            @NonNull ImageView mciLogAlnoLioIv,
            @NonNull CustomAutoCompleteTextView mobileNumberAlnoLioEt,
            @NonNull RelativeLayout mtnAlnoLioLl, @NonNull ImageView mtnLogAlnoLioDisable,
            @NonNull ImageView mtnLogAlnoLioIv, @NonNull ImageView myNumberAlnoLioIv,
            @NonNull LinearLayout packChoiceLl, @NonNull IranSansMediumButton paymentBtnTv,
            @NonNull CardView paymentLogCv, @NonNull RelativeLayout rtlAlnoLioLl,
            @NonNull ImageView rtlLogAlnoLioDisable, @NonNull ImageView rtlLogAlnoLioIv,
            @NonNull Spinner simCardTypeSpinner, @NonNull IranSansLightTextView simTypeTv,
            @NonNull Spinner timePackSpinner, @NonNull ToolbarPublicBinding toolbarInclude,
            @NonNull IranSansLightTextView tvValueAddedTax) {
        this.rootView = rootView;
        this.categoryTextTv = categoryTextTv;
        this.internetPackageLl = internetPackageLl;
        this.internetType = internetType;
        this.loginHeaderInclude = loginHeaderInclude;
        this.mciAlnoLioLl = mciAlnoLioLl;
        this.mciLogAlnoLioDisable = mciLogAlnoLioDisable;
        this.mciLogAlnoLioIv = mciLogAlnoLioIv;
        this.mobileNumberAlnoLioEt = mobileNumberAlnoLioEt;
        this.mtnAlnoLioLl = mtnAlnoLioLl;
        this.mtnLogAlnoLioDisable = mtnLogAlnoLioDisable;
        this.mtnLogAlnoLioIv = mtnLogAlnoLioIv;
        this.myNumberAlnoLioIv = myNumberAlnoLioIv;
        this.packChoiceLl = packChoiceLl;
        this.paymentBtnTv = paymentBtnTv;
        this.paymentLogCv = paymentLogCv;
        this.rtlAlnoLioLl = rtlAlnoLioLl;
        this.rtlLogAlnoLioDisable = rtlLogAlnoLioDisable;
        this.rtlLogAlnoLioIv = rtlLogAlnoLioIv;
        this.simCardTypeSpinner = simCardTypeSpinner;
        this.simTypeTv = simTypeTv;
        this.timePackSpinner = timePackSpinner;
        this.toolbarInclude = toolbarInclude;
        this.tvValueAddedTax = tvValueAddedTax;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlnoLioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlnoLioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only LayoutParams. Attaching happens below, so the returned binding
        // always wraps the inflated root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_internet_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlnoLioBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a break reports exactly that one and skips
        // every later lookup. For example, if all views up to mobileNumber_internet_pack_et are
        // found but mtn_internet_pack_ll is absent, the message names mtn_internet_pack_ll.
        int id;
        missingId: {
            id = R.id.categoryText_tv;
            IranSansLightTextView categoryTextTv = rootView.findViewById(id);
            if (categoryTextTv == null) {
                break missingId;
            }

            id = R.id.internet_package_ll;
            LinearLayout internetPackageLl = rootView.findViewById(id);
            if (internetPackageLl == null) {
                break missingId;
            }

            id = R.id.internet_type;
            IranSansLightTextView internetType = rootView.findViewById(id);
            if (internetType == null) {
                break missingId;
            }

            // The include is found as a plain View and then handed to
            // LoginHeaderLayoutBinding.bind. Only its absence here leads to this class's
            // missing-id exception; an exception thrown inside that bind propagates unchanged.
            id = R.id.loginHeaderInclude;
            View loginHeaderInclude = rootView.findViewById(id);
            if (loginHeaderInclude == null) {
                break missingId;
            }
            // Built before the remaining lookups, so if a later view is missing, this nested
            // binding is simply discarded when the exception is thrown.
            LoginHeaderLayoutBinding binding_loginHeaderInclude = LoginHeaderLayoutBinding.bind(loginHeaderInclude);

            id = R.id.mci_internet_pack_ll;
            RelativeLayout mciAlnoLioLl = rootView.findViewById(id);
            if (mciAlnoLioLl == null) {
                break missingId;
            }

            id = R.id.mci_log_internet_pack_disable;
            ImageView mciLogAlnoLioDisable = rootView.findViewById(id);
            if (mciLogAlnoLioDisable == null) {
                break missingId;
            }

            id = R.id.mci_log_internet_pack_iv;
            ImageView mciLogAlnoLioIv = rootView.findViewById(id);
            if (mciLogAlnoLioIv == null) {
                break missingId;
            }

            id = R.id.mobileNumber_internet_pack_et;
            CustomAutoCompleteTextView mobileNumberAlnoLioEt = rootView.findViewById(id);
            if (mobileNumberAlnoLioEt == null) {
                break missingId;
            }

            id = R.id.mtn_internet_pack_ll;
            RelativeLayout mtnAlnoLioLl = rootView.findViewById(id);
            if (mtnAlnoLioLl == null) {
                break missingId;
            }

            id = R.id.mtn_log_internet_pack_disable;
            ImageView mtnLogAlnoLioDisable = rootView.findViewById(id);
            if (mtnLogAlnoLioDisable == null) {
                break missingId;
            }

            id = R.id.mtn_log_internet_pack_iv;
            ImageView mtnLogAlnoLioIv = rootView.findViewById(id);
            if (mtnLogAlnoLioIv == null) {
                break missingId;
            }

            id = R.id.my_number_internet_pack_iv;
            ImageView myNumberAlnoLioIv = rootView.findViewById(id);
            if (myNumberAlnoLioIv == null) {
                break missingId;
            }

            id = R.id.pack_choice_ll;
            LinearLayout packChoiceLl = rootView.findViewById(id);
            if (packChoiceLl == null) {
                break missingId;
            }

            id = R.id.payment_btn_tv;
            IranSansMediumButton paymentBtnTv = rootView.findViewById(id);
            if (paymentBtnTv == null) {
                break missingId;
            }

            id = R.id.payment_log_cv;
            CardView paymentLogCv = rootView.findViewById(id);
            if (paymentLogCv == null) {
                break missingId;
            }

            id = R.id.rtl_internet_pack_ll;
            RelativeLayout rtlAlnoLioLl = rootView.findViewById(id);
            if (rtlAlnoLioLl == null) {
                break missingId;
            }

            id = R.id.rtl_log_internet_pack_disable;
            ImageView rtlLogAlnoLioDisable = rootView.findViewById(id);
            if (rtlLogAlnoLioDisable == null) {
                break missingId;
            }

            id = R.id.rtl_log_internet_pack_iv;
            ImageView rtlLogAlnoLioIv = rootView.findViewById(id);
            if (rtlLogAlnoLioIv == null) {
                break missingId;
            }

            // The spinners are only found here; adapters and selection listeners are left to the
            // code that uses this binding.
            id = R.id.simCardType_spinner;
            Spinner simCardTypeSpinner = rootView.findViewById(id);
            if (simCardTypeSpinner == null) {
                break missingId;
            }

            id = R.id.simType_tv;
            IranSansLightTextView simTypeTv = rootView.findViewById(id);
            if (simTypeTv == null) {
                break missingId;
            }

            id = R.id.time_pack_spinner;
            Spinner timePackSpinner = rootView.findViewById(id);
            if (timePackSpinner == null) {
                break missingId;
            }

            // Same pattern as loginHeaderInclude: the include is checked for presence by id first,
            // and only then is its nested binding built.
            id = R.id.toolbarInclude;
            View toolbarInclude = rootView.findViewById(id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // Runs before the last lookup, so a missing tv_value_added_tax still discards both
            // nested bindings already created.
            ToolbarPublicBinding binding_toolbarInclude = ToolbarPublicBinding.bind(toolbarInclude);

            id = R.id.tv_value_added_tax;
            IranSansLightTextView tvValueAddedTax = rootView.findViewById(id);
            if (tvValueAddedTax == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed. The root is cast here for the first time,
            // so a root of another type passes every lookup and then throws ClassCastException.
            return new FragmentAlnoLioBinding((LinearLayout) rootView, categoryTextTv,
                    internetPackageLl, internetType, binding_loginHeaderInclude, mciAlnoLioLl,
                    mciLogAlnoLioDisable, mciLogAlnoLioIv, mobileNumberAlnoLioEt,
                    mtnAlnoLioLl, mtnLogAlnoLioDisable, mtnLogAlnoLioIv,
                    myNumberAlnoLioIv, packChoiceLl, paymentBtnTv, paymentLogCv, rtlAlnoLioLl,
                    rtlLogAlnoLioDisable, rtlLogAlnoLioIv, simCardTypeSpinner, simTypeTv,
                    timePackSpinner, binding_toolbarInclude, tvValueAddedTax);
        }
        // getResourceName gives the full package:type/entry name for the id that failed. Throwing
        // here rather than returning null keeps the @NonNull contract of bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
