/*
 * Holds typed references to the views of the payment login dialog layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout with one of the inflate methods or
 * passes an existing root view to bind. Both paths end in bind, which finds every required child
 * by id and hands them all to the private constructor. If any child is absent, bind stops at the
 * first one and throws with that id's resource name, so a returned instance has every field set.
 * The root LinearLayout is exposed both through getRoot and as sendCommentRootView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls after all lookups succeed.
 */
public final class PaymentLoginDialogBinding implements ViewBinding {
    /**
     * Outermost view of the layout; getRoot returns it, and it is the same object as
     * sendCommentRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calenderConverterLlFirstRootCard;

    @NonNull
    public final IranSansLightTextView headerLoginDialogTv;

    @NonNull
    public final LinearLayout loginDialogHeaderLl;

    @NonNull
    public final ScrollView loginDialogSv;

    @NonNull
    public final CardView loginUssdCv;

    @NonNull
    public final LinearLayout mobileBoxLoginDialogLl;

    @NonNull
    public final IranSansLightEditText mobileNumberLoginDialogEt;

    @NonNull
    public final CheckBoxCustom paymentLoginDialogConfirmCb;

    @NonNull
    public final LinearLayout paymentLoginDialogConfirmLl;

    @NonNull
    public final ImageView resendLoginDialogBtn;

    @NonNull
    public final IranSansMediumTextView resendLoginDialogTextBtn;

    /**
     * Not filled by a child lookup: bind assigns the root view itself, cast to LinearLayout, so
     * this field aliases rootView.
     */
    @NonNull
    public final LinearLayout sendCommentRootView;

    @NonNull
    public final IranSansRegularTextView timerLoginDialogTv;

    @NonNull
    public final IranSansLightTextView titleLoginDialog;

    @NonNull
    public final LinearLayout ussdBoxLoginDialogLl;

    @NonNull
    public final IranSansLightTextView ussdCallCodeTextTv;

    @NonNull
    public final LinearLayout ussdCodeLl;

    @NonNull
    public final IranSansMediumTextView ussdCodeTv;

    @NonNull
    public final LinearLayout verificationBoxLoginDialogLl;

    @NonNull
    public final IranSansLightEditText verifyLoginDialogEt;

    /**
     * Only stores references and checks nothing, because bind has already rejected every null.
     * Being private, it can be reached only through bind.
     */
    private PaymentLoginDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout calenderConverterLlFirstRootCard,
            @NonNull IranSansLightTextView headerLoginDialogTv,
            @NonNull LinearLayout loginDialogHeaderLl, @NonNull ScrollView loginDialogSv,
            @NonNull CardView loginUssdCv, @NonNull LinearLayout mobileBoxLoginDialogLl,
            @NonNull IranSansLightEditText mobileNumberLoginDialogEt,
            @NonNull CheckBoxCustom paymentLoginDialogConfirmCb,
            @NonNull LinearLayout paymentLoginDialogConfirmLl, @NonNull ImageView resendLoginDialogBtn,
            @NonNull IranSansMediumTextView resendLoginDialogTextBtn,
            @NonNull LinearLayout sendCommentRootView, @NonNull IranSansRegularTextView timerLoginDialogTv,
            @NonNull IranSansLightTextView titleLoginDialog,
            @NonNull LinearLayout ussdBoxLoginDialogLl,
            @NonNull IranSansLightTextView ussdCallCodeTextTv, @NonNull LinearLayout ussdCodeLl,
            @NonNull IranSansMediumTextView ussdCodeTv,
            @NonNull LinearLayout verificationBoxLoginDialogLl,
            @NonNull IranSansLightEditText verifyLoginDialogEt) {
        this.rootView = rootView;
        this.calenderConverterLlFirstRootCard = calenderConverterLlFirstRootCard;
        this.headerLoginDialogTv = headerLoginDialogTv;
        this.loginDialogHeaderLl = loginDialogHeaderLl;
        this.loginDialogSv = loginDialogSv;
        this.loginUssdCv = loginUssdCv;
        this.mobileBoxLoginDialogLl = mobileBoxLoginDialogLl;
        this.mobileNumberLoginDialogEt = mobileNumberLoginDialogEt;
        this.paymentLoginDialogConfirmCb = paymentLoginDialogConfirmCb;
        this.paymentLoginDialogConfirmLl = paymentLoginDialogConfirmLl;
        this.resendLoginDialogBtn = resendLoginDialogBtn;
        this.resendLoginDialogTextBtn = resendLoginDialogTextBtn;
        this.sendCommentRootView = sendCommentRootView;
        this.timerLoginDialogTv = timerLoginDialogTv;
        this.titleLoginDialog = titleLoginDialog;
        this.ussdBoxLoginDialogLl = ussdBoxLoginDialogLl;
        this.ussdCallCodeTextTv = ussdCallCodeTextTv;
        this.ussdCodeLl = ussdCodeLl;
        this.ussdCodeTv = ussdCodeTv;
        this.verificationBoxLoginDialogLl = verificationBoxLoginDialogLl;
        this.verifyLoginDialogEt = verifyLoginDialogEt;
    }

    /**
     * Narrows the return type from View to LinearLayout, so callers that need the layout type can
     * skip a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout parameters on the XML root element are not resolved
     * against any container, and the caller must attach the returned root itself.
     */
    @NonNull
    public static PaymentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater builds the root's layout parameters for that container type,
     * while attachToRoot stays false so the root is not added yet. When attachToParent is true,
     * parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static PaymentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_login_dialog, parent, false);
        if (attachToParent) {
            // The root is added by hand rather than by inflating attached, because inflating
            // attached returns the parent, and bind needs the layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by id in a fixed order and returns a binding only
     * when all of them are present. Each step writes the id it is about to search into id before
     * the lookup, so when a check breaks out of the labeled block, id still names the missing
     * view. Example: if every view up to the mobile number field is found but
     * payment_login_dialog_confirm_cb is absent, id holds that checkbox id and the message names
     * it.
     */
    @NonNull
    public static PaymentLoginDialogBinding bind(@NonNull View rootView) {
        // Declared outside the block so the code after it can read the last id tried; every break
        // follows an assignment, which satisfies definite assignment.
        int id;
        // The block ends in a return, so reaching the code after it always means a break for a
        // missing view.
        missingId: {
            id = R.id.calender_converter_ll_first_root_card;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id. The result is cast to the declared widget type, so a view of another
            // type under this id throws ClassCastException.
            LinearLayout calenderConverterLlFirstRootCard = ViewBindings.findChildViewById(rootView, id);
            if (calenderConverterLlFirstRootCard == null) {
                break missingId;
            }

            id = R.id.header_login_dialog_tv;
            IranSansLightTextView headerLoginDialogTv = ViewBindings.findChildViewById(rootView, id);
            if (headerLoginDialogTv == null) {
                break missingId;
            }

            id = R.id.login_dialog_header_ll;
            LinearLayout loginDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
            if (loginDialogHeaderLl == null) {
                break missingId;
            }

            id = R.id.login_dialog_sv;
            ScrollView loginDialogSv = ViewBindings.findChildViewById(rootView, id);
            if (loginDialogSv == null) {
                break missingId;
            }

            id = R.id.login_ussd_cv;
            CardView loginUssdCv = ViewBindings.findChildViewById(rootView, id);
            if (loginUssdCv == null) {
                break missingId;
            }

            id = R.id.mobile_box_login_dialog_ll;
            LinearLayout mobileBoxLoginDialogLl = ViewBindings.findChildViewById(rootView, id);
            if (mobileBoxLoginDialogLl == null) {
                break missingId;
            }

            id = R.id.mobileNumber_login_dialog_et;
            IranSansLightEditText mobileNumberLoginDialogEt = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberLoginDialogEt == null) {
                break missingId;
            }

            id = R.id.payment_login_dialog_confirm_cb;
            CheckBoxCustom paymentLoginDialogConfirmCb = ViewBindings.findChildViewById(rootView, id);
            if (paymentLoginDialogConfirmCb == null) {
                break missingId;
            }

            id = R.id.payment_login_dialog_confirm_ll;
            LinearLayout paymentLoginDialogConfirmLl = ViewBindings.findChildViewById(rootView, id);
            if (paymentLoginDialogConfirmLl == null) {
                break missingId;
            }

            id = R.id.resend_login_dialog_btn;
            ImageView resendLoginDialogBtn = ViewBindings.findChildViewById(rootView, id);
            if (resendLoginDialogBtn == null) {
                break missingId;
            }

            id = R.id.resend_login_dialog_text_btn;
            IranSansMediumTextView resendLoginDialogTextBtn = ViewBindings.findChildViewById(rootView, id);
            if (resendLoginDialogTextBtn == null) {
                break missingId;
            }

            // No lookup happens here and nothing can be missing, so id keeps its previous value.
            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout sendCommentRootView = (LinearLayout) rootView;

            id = R.id.timer_login_dialog_tv;
            IranSansRegularTextView timerLoginDialogTv = ViewBindings.findChildViewById(rootView, id);
            if (timerLoginDialogTv == null) {
                break missingId;
            }

            id = R.id.title_login_dialog;
            IranSansLightTextView titleLoginDialog = ViewBindings.findChildViewById(rootView, id);
            if (titleLoginDialog == null) {
                break missingId;
            }

            id = R.id.ussd_box_login_dialog_ll;
            LinearLayout ussdBoxLoginDialogLl = ViewBindings.findChildViewById(rootView, id);
            if (ussdBoxLoginDialogLl == null) {
                break missingId;
            }

            id = R.id.ussd_call_code_text_tv;
            IranSansLightTextView ussdCallCodeTextTv = ViewBindings.findChildViewById(rootView, id);
            if (ussdCallCodeTextTv == null) {
                break missingId;
            }

            id = R.id.ussd_code_ll;
            LinearLayout ussdCodeLl = ViewBindings.findChildViewById(rootView, id);
            if (ussdCodeLl == null) {
                break missingId;
            }

            id = R.id.ussd_code_tv;
            IranSansMediumTextView ussdCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (ussdCodeTv == null) {
                break missingId;
            }

            id = R.id.verification_box_login_dialog_ll;
            LinearLayout verificationBoxLoginDialogLl = ViewBindings.findChildViewById(rootView, id);
            if (verificationBoxLoginDialogLl == null) {
                break missingId;
            }

            id = R.id.verify_login_dialog_et;
            IranSansLightEditText verifyLoginDialogEt = ViewBindings.findChildViewById(rootView, id);
            if (verifyLoginDialogEt == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so rootView and sendCommentRootView
            // point to the same object.
            return new PaymentLoginDialogBinding((LinearLayout) rootView, calenderConverterLlFirstRootCard,
                    headerLoginDialogTv, loginDialogHeaderLl, loginDialogSv, loginUssdCv,
                    mobileBoxLoginDialogLl, mobileNumberLoginDialogEt, paymentLoginDialogConfirmCb,
                    paymentLoginDialogConfirmLl, resendLoginDialogBtn, resendLoginDialogTextBtn,
                    sendCommentRootView, timerLoginDialogTv, titleLoginDialog, ussdBoxLoginDialogLl,
                    ussdCallCodeTextTv, ussdCodeLl, ussdCodeTv, verificationBoxLoginDialogLl,
                    verifyLoginDialogEt);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it passes out of inflate or bind without being declared; it signals that
        // the inflated layout lacks a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
