/*
 * Shows a read-only summary of one bill inquiry and lets the user confirm it. c1 creates the
 * MultiLiveDataViewModel and reads the BillInfo from the arguments under key "data". bindData sets
 * up the toolbar and confirm button, then pushes each BillInfo field into a view-model live value.
 * Each field is paired with a visibility value that is VISIBLE when the field is non-empty and
 * GONE otherwise. The confirm button posts the BillInfo as an "inquiry_info" event on EventBus3,
 * and j1 attaches an analytics click listener for the BILL_INQUIRY screen.
 */
package unnamed;

import header.HeaderBar;

import androidx.viewbinding.ViewBinding;
import com.prilavel.badesaba.databinding.FragmentInquiryInfoBinding;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;

import java.text.NumberFormat;
import java.util.Locale;

public class BillInquiryInfoFragment extends BaseBindingFragment implements View.OnClickListener, HeaderBar.HeaderListener
{
    public FragmentInquiryInfoBinding binding;
    public BillInfo billInfo;
    public MultiLiveDataViewModel viewModel;

    @Override
    public final ViewBinding inflateBinding()
    {
        // The view is inflated with no parent and is not attached. The binding is kept in a field
        // because bindData and j1 read its views later.
        FragmentInquiryInfoBinding inflatedBinding = (FragmentInquiryInfoBinding) DataBinderInflater.inflate(L0(), R.layout.fragment_inquiry_info, null, false);
        this.binding = inflatedBinding;
        return inflatedBinding;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.fragment_inquiry_info;
    }

    @Override
    public final void bindData()
    {
        // bindData relies on c1 having set viewModel and billInfo; a null billInfo throws at the
        // type check below.
        this.binding.setViewModel(this.viewModel);
        HeaderBar toolbarBuilder = new HeaderBar();
        toolbarBuilder.setView(D1().getWindow().getDecorView());
        toolbarBuilder.title = P0(R.string.bill_info_title);
        // The fragment itself receives the header's back click.
        toolbarBuilder.listener = this;
        toolbarBuilder.build();
        this.binding.confirmButton.setOnClickListener(this);

        // Each live value is captured once under the name of what it carries. The numbering does
        // not follow meaning: liveData26 holds payment-code visibility, while liveData13 holds the
        // payment code itself.
        MultiLiveDataViewModel main = this.viewModel;
        BillInfo billInfo = this.billInfo;
        uz4 paymentCodeVisibility = main.liveData26;
        uz4 cityVisibility = main.liveData25;
        uz4 identifierVisibility = main.liveData19;
        uz4 descriptionVisibility = main.liveData24;
        uz4 accountNumberVisibility = main.liveData23;
        uz4 branchCodeVisibility = main.liveData22;
        uz4 dueDateVisibility = main.liveData21;
        uz4 referenceCodeVisibility = main.liveData20;
        uz4 amountVisibility = main.liveData18;
        uz4 mobileVisibility = main.liveData17;
        uz4 billTypeText = main.liveData3;
        uz4 billNumberLayoutVisibility = main.liveData15;
        uz4 customerNumberLayoutVisibility = main.liveData16;

        // With a null or empty type, neither the title nor the icon is set, so both keep whatever
        // the view model already held.
        if (billInfo.type != null && !billInfo.type.isEmpty()) {
            // Matching is case-sensitive. "water" gives the bill string, a space and bill_water,
            // while "Water" or any other unknown type gives an empty title.
            String billTitle = switch (billInfo.type) {
                case "water" -> main.getStringById(R.string.bill) + " " + main.getStringById(R.string.bill_water);
                case "gas" -> main.getStringById(R.string.bill) + " " + main.getStringById(R.string.bill_gas);
                case "electricity" -> main.getStringById(R.string.bill) + " " + main.getStringById(R.string.bill_power);
                default -> "";
            };
            main.liveData0.i(billTitle);

            // Anything other than exactly "water" or "gas" falls through to the power icon,
            // including "electricity" and unknown types.
            int icon = switch (billInfo.type) {
                case "water" -> R.drawable.ic_bill_water;
                case "gas" -> R.drawable.ic_bill_gas;
                default -> R.drawable.ic_bill_power;
            };
            main.liveData14.i(icon);
        }


        //									number inquiry
        if (billInfo.getBillNumber() != null && !billInfo.getBillNumber().isEmpty()) {
            billNumberLayoutVisibility.i(View.VISIBLE);
            customerNumberLayoutVisibility.i(View.GONE);
            main.liveData1.i(billInfo.getBillNumber().trim());
        } else {
            billNumberLayoutVisibility.i(View.GONE);

            if (billInfo.getCustomerNumber() != null && !billInfo.getCustomerNumber().isEmpty()) {
                customerNumberLayoutVisibility.i(View.VISIBLE);
                main.liveData2.i(billInfo.getCustomerNumber().trim());
            } else {
                customerNumberLayoutVisibility.i(View.GONE);
            }


            // The label is set only when there is no bill number. This check ignores case, unlike
            // the switches above, and a type outside the three leaves the label unchanged.
            if ("electricity".equalsIgnoreCase(billInfo.type)
                    || "water".equalsIgnoreCase(billInfo.type)) {
                billTypeText.i(main.getStringById(R.string.bill_id));

            } else if ("gas".equalsIgnoreCase(billInfo.type)) {
                billTypeText.i(main.getStringById(R.string.customer_id));

            }


        }
        //									mobile number
        if (billInfo.getMobile() != null && !billInfo.getMobile().isEmpty()) {
            mobileVisibility.i(View.VISIBLE);
            main.liveData4.i(billInfo.getMobile().trim());
        } else {
            mobileVisibility.i(View.GONE);
        }

        //									amount
        if (billInfo.getAmount() != null && !billInfo.getAmount().isEmpty()) {
            // Locale.US gives comma grouping on any device, so "1250000" becomes "1,250,000"
            // inside the Rial placeholder. After trimming, parseLong throws NumberFormatException
            // for non-digit text or values outside the long range.
            NumberFormat u_formatter = NumberFormat.getNumberInstance(Locale.US);
            amountVisibility.i(View.VISIBLE);
            String amount = u_formatter.format(Long.parseLong(billInfo.getAmount().trim()));

            main.liveData6.i(App.Companion.getAppContext().getString(R.string.Rial_placeHolder, amount));
        } else {
            amountVisibility.i(View.GONE);
        }

        //									referenceCode
        if (billInfo.getReferenceCode() != null && !billInfo.getReferenceCode().isEmpty()) {
            referenceCodeVisibility.i(View.VISIBLE);
            main.liveData7.i(billInfo.getReferenceCode().trim());
        } else {
            referenceCodeVisibility.i(View.GONE);
        }

        //									dueDate
        if (billInfo.getDueDate() != null && !billInfo.getDueDate().isEmpty()) {
            dueDateVisibility.i(View.VISIBLE);
            main.liveData8.i(billInfo.getDueDate().trim());
        } else {
            dueDateVisibility.i(View.GONE);
        }

        //									branchCode
        if (billInfo.getBranchCode() != null && !billInfo.getBranchCode().isEmpty()) {
            branchCodeVisibility.i(View.VISIBLE);
            main.liveData9.i(billInfo.getBranchCode().trim());
        } else {
            branchCodeVisibility.i(View.GONE);
        }

        //									accountNumber
        if (billInfo.getAccountNumber() != null && !billInfo.getAccountNumber().isEmpty()) {
            accountNumberVisibility.i(View.VISIBLE);
            main.liveData10.i(billInfo.getAccountNumber().trim());
        } else {
            accountNumberVisibility.i(View.GONE);
        }

        //									description
        if (billInfo.getDescription() != null && !billInfo.getDescription().isEmpty()) {
            descriptionVisibility.i(View.VISIBLE);
            main.liveData11.i(billInfo.getDescription().trim());
        } else {
            descriptionVisibility.i(View.GONE);
        }

        //									identifier
        if (billInfo.getIdentifier() != null && !billInfo.getIdentifier().isEmpty()) {
            identifierVisibility.i(View.VISIBLE);
            main.liveData5.i(billInfo.getIdentifier().trim());
        } else {
            identifierVisibility.i(View.GONE);
        }

        //									city
        if (billInfo.getCity() != null && !billInfo.getCity().isEmpty()) {
            cityVisibility.i(View.VISIBLE);
            main.liveData12.i(billInfo.getCity().trim());
        } else {
            cityVisibility.i(View.GONE);
        }

        //									paymentCode
        if (billInfo.getPaymentCode() != null && !billInfo.getPaymentCode().isEmpty()) {
            paymentCodeVisibility.i(View.VISIBLE);
            main.liveData13.i(billInfo.getPaymentCode().trim());
        } else {
            paymentCodeVisibility.i(View.GONE);
        }
    }

    @Override
    public final void c1(Bundle bundle)
    {
        super.c1(bundle);
        this.viewModel = (MultiLiveDataViewModel) new n5a(this).a(ai7.a(MultiLiveDataViewModel.class));
        // billInfo stays null when the fragment has no arguments. If "data" holds something other
        // than a BillInfo, the cast throws ClassCastException.
        Bundle bundle2 = B;
        if (bundle2 != null) {
            this.billInfo = (BillInfo) bundle2.getSerializable("data");
        }
    }

    @Override
    public final void j1()
    {
        ConstraintLayout parentLayout = this.binding.parentLayout;
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2(Tracker.COMPONENT);
        analyticsEvent.setScreen(ScreenName.BILL_INQUIRY);
        AppUtils.attachClickListener(parentLayout, Integer.valueOf(R.id.llParent), analyticsEvent);
        a0 = true;
    }

    @Override
    public final void onClick(View view)
    {
        // Only the confirm button reacts, and I1() runs before the event is posted. The post holds
        // the bus's monitor, so concurrent posts to its subject happen one at a time.
        if (view.getId() == R.id.inquiry_info_confirm_btn) {
            I1();
            BillInfo billInfo = this.billInfo;
            EventBus3 eventBus = EventBus3.getDefault();
            LabeledValue event = new LabeledValue(billInfo, "", "inquiry_info");
            synchronized (eventBus) {
                eventBus.subject.d(event);
            }
        }
    }

    /** The header's back view goes back as the activity's back press. */
    @Override
    public final void onBackClick()
    {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
