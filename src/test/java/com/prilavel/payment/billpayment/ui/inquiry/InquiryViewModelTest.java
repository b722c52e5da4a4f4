package com.prilavel.payment.billpayment.ui.inquiry;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.di4.AppContextProvider;

import com.google.gson.Gson;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bill inquiry page shows the server's amount grouped by thousands, and hides the price row without one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InquiryViewModelTest {
    @Test
    public void showsTheGroupedAmountAndHidesTheRowWithoutOne() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setAppContext(app);
        InquiryViewModel viewModel = new InquiryViewModel(app);

        viewModel.loadPage(new Gson().fromJson("{\"amount\":\"1250000\",\"billId\":\"123\"}", BillInquiryResponse.class));
        assertEquals(Integer.valueOf(View.VISIBLE), viewModel.getShowPriceView().getValue());
        assertEquals("Price Rial 1,250,000", viewModel.getPriceValue().getValue());
        viewModel.loadPage(new Gson().fromJson("{\"amount\":\"3000000000\",\"billId\":\"123\"}", BillInquiryResponse.class));
        assertEquals("Price Rial 3,000,000,000", viewModel.getPriceValue().getValue());

        viewModel.loadPage(new Gson().fromJson("{\"billId\":\"123\"}", BillInquiryResponse.class));
        assertEquals(Integer.valueOf(View.GONE), viewModel.getShowPriceView().getValue());
    }
}
