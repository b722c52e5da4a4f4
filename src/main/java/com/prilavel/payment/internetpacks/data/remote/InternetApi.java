package com.prilavel.payment.internetpacks.data.remote;

import b10.a_2;
import b10.f_2;
import b10.k_2;
import b10.p_2;
import b10.s_2;
import b10.t_2;

import com.google.gson.o;
import com.prilavel.payment.internetpacks.ui.main.model.InternetPaymentModel;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;
import com.prilavel.payment.internetpacks.ui.simtype.model.ConfigPackModel;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import java.util.List;

import nx.l;

import app.schedule.m0_2;

public interface InternetApi {

    /**
     * Starts a pack purchase with the given model as the JSON body.
     */
    @k_2("Content-Type: application/json")
    @b10.o("internet-packages")
    l<m0_2<StartPaymentResponse>> callAlnoLio(@a_2 InternetPaymentModel data);

    /**
     * paymentId fills the path segment, and the JSON body is sent as given to finish the payment.
     */
    @k_2("Content-Type: application/json")
    @p_2("internet-packages/{paymentId}")
    l<m0_2<FinishPaymentResponse>> callFinishInternetPayment(@s_2("paymentId") String paymentId
            , @a_2 o data);

    /**
     * The argument named inquiryId fills the {paymentId} segment.
     */
    @k_2("Content-Type: application/json")
    @f_2("payments/{paymentId}")
    l<m0_2<PaymentsResponse>> callCheckPayment(@s_2("paymentId") String inquiryId);

    /**
     * Sends the same request as CheckAlnoLioAPi.callAlnoLioList. Keep the two in step.
     */
    @k_2("Content-Type: application/json")
    @f_2("common/internet-package/{operator}")
    l<m0_2<List<AlnoLioListModel>>> callAlnoLioList(@s_2("operator") String operator
            , @t_2("simType") String simType);

    @k_2("Content-Type: application/json")
    @p_2("/payments/aborting/{paymentId}")
    l<m0_2<AbortResponse>> callAbortingWebService(@s_2("paymentId") String paymentId
            , @a_2 o request);

    /**
     * Takes no arguments and returns the list of ConfigPackModel entries.
     */
    @k_2("Content-Type: application/json")
    @f_2("internet-packages/config")
    l<m0_2<List<ConfigPackModel>>> callAlnoLioConfig();

}
