/*
 * Binds the bill-payment layout. inflate creates fragment_bill_payment without a parent, then
 * looks up each required child by id in a fixed order. Only if all twenty-one are found does it
 * build a binding whose root is the layout's FrameLayout. The first missing view ends the chain:
 * its id, kept in a running variable, is turned into a resource name and logged, and null is
 * returned instead of an exception. Callers must therefore allow for a null binding. Found views
 * are exposed as public final fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.CustomAutoCompleteTextView;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class BillPaymentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. inflate casts the inflated view to
     * FrameLayout, so the layout's top element must be one.
     */
    public final FrameLayout rootView;

    /**
     * Fields are assigned once in the private constructor. They are non-null whenever a binding
     * exists, because inflate returns null rather than build a binding with a missing view.
     */
    public final CheckBoxCustom addBillCheckBox;

    public final IranSansLightTextView customerNameText;

    public final LinearLayout customerNameContainer;

    public final ImageView billIconImage;

    public final CustomAutoCompleteTextView billIdInput;

    public final ProgressBar paymentProgress;

    public final RelativeLayout billTypeContainer;

    public final IranSansLightTextView billTypeText;

    /**
     * Holds the view found under the check_box_ll id, not under bill_price_ll.
     */
    public final LinearLayout priceContainer;

    public final LinearLayout inquiryContainer;

    public final IranSansLightTextView payIdEmptyText;

    public final IranSansLightEditText payIdInput;

    public final IranSansMediumButton payButton;

    public final IranSansLightTextView priceText;

    /**
     * Private, so a binding exists only after inflate has found every view. Arguments follow the
     * lookup order used in inflate.
     */
    private BillPaymentBinding(
            FrameLayout rootView,
            CheckBoxCustom addBillCheckBox,
            IranSansLightTextView customerNameText,
            LinearLayout customerNameContainer,
            ImageView billIconImage,
            CustomAutoCompleteTextView billIdInput,
            IranSansLightTextView paymentDelayText,
            ProgressBar paymentProgress,
            LinearLayout priceLayout,
            RelativeLayout billTypeContainer,
            IranSansLightTextView billTypeText,
            LinearLayout priceContainer,
            LinearLayout contentView,
            LinearLayout inquiryContainer,
            ImageView infoIcon,
            IranSansLightTextView payIdEmptyText,
            IranSansLightEditText payIdInput,
            IranSansMediumButton payButton,
            CardView paymentLogCard,
            IranSansLightTextView priceText,
            IranSansLightTextView inquiryText
    ) {
        // Assignments copy references only; no view is queried again here.
        this.rootView = rootView;
        this.addBillCheckBox = addBillCheckBox;
        this.customerNameText = customerNameText;
        this.customerNameContainer = customerNameContainer;
        this.billIconImage = billIconImage;
        this.billIdInput = billIdInput;
        this.paymentProgress = paymentProgress;
        this.billTypeContainer = billTypeContainer;
        this.billTypeText = billTypeText;
        this.priceContainer = priceContainer;
        this.inquiryContainer = inquiryContainer;
        this.payIdEmptyText = payIdEmptyText;
        this.payIdInput = payIdInput;
        this.payButton = payButton;
        this.priceText = priceText;
    }

    /**
     * Satisfies ViewBinding by returning the inflated FrameLayout root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Does not throw for a missing view; it returns null instead, so every caller must null-check
     * the result.
     */
    public static BillPaymentBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the view is created detached and the
        // caller decides where to add it.
        View view = inflater.inflate(R.layout.fragment_bill_payment, null, false);
        // id always holds the id about to be looked up, so when a lookup fails it still names that
        // view for the error message.
        int id = R.id.add_bill_checkBox;
        // Each lookup is gated by the previous one. For example, if bill_icon_iv is absent, the
        // chain ends at that check with id equal to R.id.bill_icon_iv, and later views are never
        // searched.
        CheckBoxCustom addBillCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(view, R.id.add_bill_checkBox);
        if (addBillCheckBox != null) {
            id = R.id.bill_customer_name_tv;
            IranSansLightTextView customerNameText = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.bill_customer_name_tv);
            if (customerNameText != null) {
                id = R.id.bill_customer_name_view;
                LinearLayout customerNameContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bill_customer_name_view);
                if (customerNameContainer != null) {
                    id = R.id.bill_icon_iv;
                    ImageView billIconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.bill_icon_iv);
                    if (billIconImage != null) {
                        id = R.id.bill_id_ac;
                        CustomAutoCompleteTextView billIdInput = (CustomAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.bill_id_ac);
                        if (billIdInput != null) {
                            id = R.id.bill_payment_delay_tv;
                            // Lookups run in a fixed order, so when several views are missing only
                            // the first in this order is reported.
                            IranSansLightTextView paymentDelayText = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.bill_payment_delay_tv);
                            if (paymentDelayText != null) {
                                id = R.id.bill_payment_pb;
                                ProgressBar paymentProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bill_payment_pb);
                                if (paymentProgress != null) {
                                    id = R.id.bill_price_ll;
                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bill_price_ll);
                                    if (priceLayout != null) {
                                        id = R.id.bill_type_ll;
                                        RelativeLayout billTypeContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bill_type_ll);
                                        if (billTypeContainer != null) {
                                            id = R.id.bill_type_tv;
                                            IranSansLightTextView billTypeText = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.bill_type_tv);
                                            if (billTypeText != null) {
                                                id = R.id.check_box_ll;
                                                // The check_box_ll view becomes priceContainer; here
                                                // the field name does not follow the id.
                                                LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.check_box_ll);
                                                if (priceContainer != null) {
                                                    // content_view is required too, and a layout without
                                                    // it makes the whole inflate return null.
                                                    id = R.id.content_view;
                                                    LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_view);
                                                    if (contentView != null) {
                                                        id = R.id.inquiry_ln;
                                                        LinearLayout inquiryContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inquiry_ln);
                                                        if (inquiryContainer != null) {
                                                            id = R.id.iv_info;
                                                            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_info);
                                                            if (infoIcon != null) {
                                                                id = R.id.pay_id_empty_tv;
                                                                IranSansLightTextView payIdEmptyText = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.pay_id_empty_tv);
                                                                if (payIdEmptyText != null) {
                                                                    id = R.id.pay_id_et;
                                                                    IranSansLightEditText payIdInput = (IranSansLightEditText) ViewBindings.findChildViewById(view, R.id.pay_id_et);
                                                                    if (payIdInput != null) {
                                                                        id = R.id.payment_btn_tv;
                                                                        IranSansMediumButton payButton = (IranSansMediumButton) ViewBindings.findChildViewById(view, R.id.payment_btn_tv);
                                                                        if (payButton != null) {
                                                                            id = R.id.payment_log_cv;
                                                                            // Each result is cast to its expected type. A view
                                                                            // of another type under this id throws
                                                                            // ClassCastException instead of taking the
                                                                            // missing-view path.
                                                                            CardView paymentLogCard = (CardView) ViewBindings.findChildViewById(view, R.id.payment_log_cv);
                                                                            if (paymentLogCard != null) {
                                                                                id = R.id.price_pay_tv;
                                                                                IranSansLightTextView priceText = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.price_pay_tv);
                                                                                if (priceText != null) {
                                                                                    id = R.id.tv_inquiry;
                                                                                    // The last lookup in the chain; finding tv_inquiry
                                                                                    // completes it.
                                                                                    IranSansLightTextView inquiryText = (IranSansLightTextView) ViewBindings.findChildViewById(view, R.id.tv_inquiry);
                                                                                    if (inquiryText != null) {
                                                                                        // Reached only when all twenty-one lookups returned
                                                                                        // non-null; the root cast assumes the top element is
                                                                                        // a FrameLayout.
                                                                                        return new BillPaymentBinding(
                                                                                                (FrameLayout) view,
                                                                                                addBillCheckBox,
                                                                                                customerNameText,
                                                                                                customerNameContainer,
                                                                                                billIconImage,
                                                                                                billIdInput,
                                                                                                paymentDelayText,
                                                                                                paymentProgress,
                                                                                                priceLayout,
                                                                                                billTypeContainer,
                                                                                                billTypeText,
                                                                                                priceContainer,
                                                                                                contentView,
                                                                                                inquiryContainer,
                                                                                                infoIcon,
                                                                                                payIdEmptyText,
                                                                                                payIdInput,
                                                                                                payButton,
                                                                                                paymentLogCard,
                                                                                                priceText,
                                                                                                inquiryText
                                                                                        );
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed. getResourceName turns the id into its full resource
        // name and throws if no resource has that id.
        String missingId = view.getResources().getResourceName(id);
        // Only logs through Logger2; nothing is thrown to the caller.
        Logger2.error("Missing required view with ID: ".concat(missingId));
        // Null signals a layout that lacks at least one required view.
        return null;
    }
}
