/*
 * Shows the details of one bill inquiry and lets the user confirm them. newInstance stores the
 * response in the arguments, and onCreate reads it back and gets InquiryViewModel. setupView then
 * binds the layout to that view model, sets up the back header and the confirm button, and loads
 * the page. Confirming goes back and then hands the response to the view model to post.
 */
package com.prilavel.payment.billpayment.ui.inquiry;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.logging.ElementType;
import app.logging.ScreenName;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;

import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentInquiryInfoBinding;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryResponse;

public class InquiryFragment extends InquiryBaseFragment implements View.OnClickListener, OnBackClickListener {
    /**
     * Set in getBindView and read by setupView, setClick and onResume, so those need the view to
     * be bound first.
     */
    private FragmentInquiryInfoBinding binding;
    private static final String DATA = "data";
    /**
     * Read from the arguments in onCreate and null without them; loadPage dereferences it, so
     * create this fragment through newInstance.
     */
    private BillInquiryResponse mModel;
    InquiryViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inquiry_info;
    }

    @Override
    public ViewBinding getBindView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_inquiry_info, null, false);
        return binding;
    }

    /**
     * The response travels as a Serializable in the arguments Bundle, so it is still there when
     * the system recreates the fragment.
     */
    public static Fragment newInstance(BillInquiryResponse model) {
        Fragment fr = new InquiryFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, model);
        fr.setArguments(args);
        return fr;
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this fragment returns the same InquiryViewModel across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(InquiryViewModel.class);
        if (getArguments() != null) {
            mModel = (BillInquiryResponse) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public void setupView() {
        binding.setViewModel(viewModel);
        setHeader();
        setClick();
        viewModel.loadPage(mModel);
    }

    private void setHeader() {
        BackButtonBinder binder = new BackButtonBinder();
        binder.attachView(getCurrView());
        binder.title = getString(R.string.payBill);
        binder.listener = this;
        binder.bind();
    }

    private void setClick() {
        binding.inquiryInfoConfirmBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.trackScreen(ScreenName.BILL_INQUIRY);
        app.view.ClickTracking.attachClickTracking(binding.clParent, 2131364228, event);
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // back() runs before the view model posts the response.
            case R.id.inquiryInfoConfirmBtn:
                back();
                viewModel.onConfirmInfoClick(mModel);
                break;
        }
    }
}
