/*
 * Shows the result of a bill inquiry as two selectable rows, one for the mid-term bill and one for
 * the last-term bill, and hands the chosen bill's ids back to the main fragment. The caller fills
 * listener, inquiry and the optional texts before show2 runs. show2 binds the views, formats both
 * amounts and wires the clicks. ToggleClickListener on each row keeps the two radios exclusive and
 * records the choice in firstSelected, which onClick reads on Pay to decide whose ids go into the
 * fragment before its submitBill is called.
 */
package billpayment;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.BaseDialog;

import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryModel;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainInquiryHandler;

import java.text.NumberFormat;
import java.util.Locale;

public final class BillInquiryDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Receives the chosen ids on Pay; when it is null, Pay only dismisses the dialog.
     */
    public BillMainInquiryHandler listener;
    /**
     * Must be set before show2, which reads it without a null check.
     */
    public BillInquiryModel inquiry;
    public String title;
    public String description;
    public String submitText;
    public String cancelText;
    /**
     * billId and payId are filled only when Pay goes through, from the selected bill.
     */
    public String billId;
    public String payId;
    public TextView titleView;
    public TextView descriptionView;
    public RadioButton firstRadio;
    public RadioButton secondRadio;
    public Button payButton;
    public Button cancelButton;
    public TextView emptyView;
    public View firstRow;
    public View secondRow;
    public View resultSection;
    public TextView firstAmountView;
    public TextView secondAmountView;
    public TextView firstLabelView;
    public TextView secondLabelView;
    /**
     * True when the second row, the last-term bill, was picked; false selects the mid-term bill.
     * Only ToggleClickListener sets it.
     */
    public boolean firstSelected;
    public BillInquiryDialog(Context ctx, int themeId) {
        super(ctx, themeId);
        this.listener = null;
        inquiry = null;
        title = null;
        description = null;
        submitText = null;
        cancelText = null;
        this.billId = null;
        this.payId = null;
    }
    @Override
    public final void onBackPressed() {
        this.dismissDialog();
    }
    @Override
    public final void show2() {
        super.show2();
        this.titleView = (TextView)this.contentView.findViewById(2131363034);
        this.descriptionView = (TextView)this.contentView.findViewById(2131362955);
        this.firstRow = this.contentView.findViewById(2131364412);
        this.secondRow = this.contentView.findViewById(2131364102);
        this.firstRadio = (RadioButton)this.contentView.findViewById(2131364411);
        this.firstAmountView = (TextView)this.contentView.findViewById(2131364410);
        this.secondRadio = (RadioButton)this.contentView.findViewById(2131364101);
        this.secondLabelView = (TextView)this.contentView.findViewById(2131364100);
        this.secondAmountView = (TextView)this.contentView.findViewById(2131364103);
        this.firstLabelView = (TextView)this.contentView.findViewById(2131364413);
        this.payButton = (Button)this.contentView.findViewById(2131362731);
        this.payButton.setSelected(true);
        this.cancelButton = (Button)this.contentView.findViewById(2131362538);
        this.emptyView = (TextView)this.contentView.findViewById(2131363152);
        this.resultSection = this.contentView.findViewById(2131362740);
        // The radios ignore taps themselves, so a selection goes through the row listeners, which
        // keep firstSelected in step with the checked radio.
        this.secondRadio.setClickable(false);
        this.firstRadio.setClickable(false);
        // Listener type 0 belongs to the second (last-term) row and type 1 to the first (mid-term)
        // row.
        this.secondRow.setOnClickListener(new ToggleClickListener(this, 0));
        this.firstRow.setOnClickListener(new ToggleClickListener(this, 1));
        // The result section appears only when both bills are present; if either is missing the
        // empty view is shown instead.
        int hasMidTerm = this.inquiry.getMidTermBill() != null ? 1 : 0;
        int hasLastTerm = this.inquiry.getLastTermBill() != null ? 1 : 0;
        if ((hasMidTerm & hasLastTerm) != 0) {
            this.resultSection.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            String lastTermAmount;
            if (this.inquiry.getLastTermBill() != null) {
                String amount = this.inquiry.getLastTermBill().getAmount();
                int parsed;
                try {
                    // An amount that is null, non-numeric or beyond the int range falls back to 0,
                    // which then disables its row below. Example: "1250000" becomes "1,250,000"
                    // and "abc" becomes "0".
                    parsed = Integer.parseInt(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    parsed = 0;
                }
                // Locale.US grouping puts a comma between thousands whatever the device locale is.
                lastTermAmount = NumberFormat.getNumberInstance(Locale.US).format(parsed);
            } else {
                lastTermAmount = "";
            }
            String midTermAmount;
            if (this.inquiry.getMidTermBill() != null) {
                String amount = this.inquiry.getMidTermBill().getAmount();
                int parsed;
                try {
                    parsed = Integer.parseInt(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    parsed = 0;
                }
                midTermAmount = NumberFormat.getNumberInstance(Locale.US).format(parsed);
            } else {
                midTermAmount = "";
            }
            if (midTermAmount != null && midTermAmount.equals("") != true) {
                // A resource string follows the formatted number after a single space.
                this.firstAmountView.setText(midTermAmount + " " + this.context.getString(2131951751));
                // A zero amount greys out the row and makes it unclickable, so a zero bill cannot
                // be chosen.
                if (midTermAmount.equals("0") == true) {
                    this.firstRadio.setEnabled(false);
                    this.firstRadio.setActivated(false);
                    this.firstRow.setClickable(false);
                    this.firstLabelView.setTextColor(this.context.getResources().getColor(2131100055));
                    this.firstAmountView.setTextColor(this.context.getResources().getColor(2131100055));
                } else {
                    this.firstRadio.setEnabled(true);
                    this.firstRow.setClickable(true);
                    this.firstLabelView.setTextColor(this.context.getResources().getColor(2131100051));
                    this.firstAmountView.setTextColor(this.context.getResources().getColor(2131100051));
                }
            } else {
                this.firstRow.setVisibility(View.GONE);
            }
            // The same zero rule applies to the last-term row; a non-zero amount also activates
            // its radio.
            if (lastTermAmount != null && lastTermAmount.equals("") != true) {
                this.secondLabelView.setText(lastTermAmount + " " + this.context.getString(2131951751));
                if (lastTermAmount.equals("0") == true) {
                    this.secondRadio.setEnabled(false);
                    this.secondRadio.setActivated(false);
                    this.secondRow.setClickable(false);
                    this.secondAmountView.setTextColor(this.context.getResources().getColor(2131100055));
                    this.secondLabelView.setTextColor(this.context.getResources().getColor(2131100055));
                } else {
                    this.secondRadio.setEnabled(true);
                    this.secondRadio.setActivated(true);
                    this.secondRow.setClickable(true);
                    this.secondAmountView.setTextColor(this.context.getResources().getColor(2131100051));
                    this.secondLabelView.setTextColor(this.context.getResources().getColor(2131100051));
                }
            } else {
                this.secondRow.setVisibility(View.GONE);
            }
        } else {
            this.resultSection.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        this.cancelButton.setOnClickListener(this);
        this.payButton.setOnClickListener(this);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.VISIBLE);
        // Each optional text replaces the layout's own text only when it is non-null and
        // non-empty.
        if (this.cancelText != null && this.cancelText.equals("") != true) {
            this.cancelButton.setText(this.cancelText);
        }

        if (this.submitText != null && this.submitText.equals("") != true) {
            this.payButton.setText(this.submitText);
        }

        if (this.title != null && this.title.equals("") != true) {
            this.titleView.setText(this.title);
        }

        if (this.description != null && this.description.equals("") != true) {
            // The description is parsed as HTML and given LinkMovementMethod so that links in it
            // respond to taps.
            this.descriptionView.setText(Html.fromHtml(this.description));
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    @Override
    public final void onClick(View view) {
        switch(view.getId()) {
            case 2131362538:
                this.dismissDialog();
                break;
            case 2131362731:
                // Pay needs one radio checked; otherwise a toast is shown and the dialog stays
                // open.
                if (this.firstRadio.isChecked() != false || this.secondRadio.isChecked() != false) {
                    // firstSelected true means the last-term row was picked, so its ids are used;
                    // otherwise the mid-term bill's ids are taken.
                    if (this.firstSelected == true) {
                        this.billId = this.inquiry.getLastTermBill().getBillId();
                        this.payId = this.inquiry.getLastTermBill().getPaymentId();
                    } else {
                        this.billId = this.inquiry.getMidTermBill().getBillId();
                        this.payId = this.inquiry.getMidTermBill().getPaymentId();
                    }

                    // The dialog is dismissed first, then the ids are copied into the fragment's
                    // bill-id and payment-id fields and submitBill is called on it.
                    this.dismissDialog();
                    BillMainInquiryHandler handler = this.listener;
                    if (handler != null) {
                        String billId = this.billId;
                        String payId = this.payId;
                        BillMainFragment fragment = handler.fragment;
                        BillMainFragment.getBinding(fragment).billIdAc.setText(billId);
                        BillMainFragment.getBinding(fragment).payIdEt.setText(payId);
                        BillMainFragment.submitBill(fragment);
                    }
                } else {
                    Context context = this.context;
                    Toast.makeText(context, context.getString(2131952465), Toast.LENGTH_SHORT).show();
                }
        }

    }
}
