package com.prilavel.payment.billpayment.data.remote;

import b10.a_2;
import b10.b_2;
import b10.f_2;
import b10.k_2;
import b10.o;
import b10.p_2;
import b10.s_2;
import b10.t_2;

import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;
import com.prilavel.payment.billpayment.ui.favorite.model.FavoriteBillResponse;
import com.prilavel.payment.billpayment.ui.favorite.model.PostBillResponse;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryModel;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryResponse;
import com.prilavel.payment.billpayment.ui.inquiry.model.InquiryPaymentResponse;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.AbortResponse;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import nx.l;

import app.schedule.m0_2;

/**
 * Bill inquiry, payment, saved-bill and payment-status calls. Each declares a JSON Content-Type
 * header and returns l of m0_2 wrapping its response model.
 */
public interface BillApi {

    /**
     * Area code and phone number go as two separate named values.
     */
    @f_2("bill/inquiry/telecom")
    @k_2("Content-Type: application/json")
    l<m0_2<BillInquiryModel>> telecomInquiryWebService(@t_2("areaCode") String areaCode,
                                                        @t_2("phone") String phone);

    @f_2("bill/inquiry/mci")
    @k_2("Content-Type: application/json")
    l<m0_2<BillInquiryModel>> cellphoneInquiryWebService(@t_2("cellphone") String cellphone);

    @o("bill/inquiry")
    @k_2("Content-Type: application/json")
    l<m0_2<BillInquiryResponse>> billInquiryWebService(@a_2 com.google.gson.o data);

    @o("bill/inquiry/pay")
    @k_2("Content-Type: application/json")
    l<m0_2<InquiryPaymentResponse>> billInquiryPayment(@a_2 com.google.gson.o data);

    @o("bill")
    @k_2("Content-Type: application/json")
    l<m0_2<StartPaymentResponse>> callBillPaymentWebService(@a_2 com.google.gson.o data);

    /**
     * paymentId fills the {paymentId} path segment, and data is sent with it.
     */
    @p_2("bill/{paymentId}")
    @k_2("Content-Type: application/json")
    l<m0_2<FinishPaymentResponse>> callFinishBillPayment(@s_2("paymentId") String paymentId,
                                                          @a_2 com.google.gson.o data);

    /**
     * Same path as callAddBill; only the request annotation tells the two apart.
     */
    @f_2("bill-manager")
    @k_2("Content-Type: application/json")
    l<m0_2<FavoriteBillResponse>> callBillList();

    @o("bill-manager")
    @k_2("Content-Type: application/json")
    l<m0_2<NorriNiaModel>> callAddBill(@a_2 com.google.gson.o data);

    /**
     * id fills the {id} segment and picks which saved bill to change.
     */
    @p_2("bill-manager/{id}")
    @k_2("Content-Type: application/json")
    l<m0_2<NorriNiaModel>> callEditBill(@s_2("id") String id,
                                       @a_2 com.google.gson.o data);

    /**
     * Same {id} segment as callEditBill, naming the saved bill to remove.
     */
    @b_2("bill-manager/{id}")
    @k_2("Content-Type: application/json")
    l<m0_2<PostBillResponse>> callDeleteBill(@s_2("id") String id);

    @f_2("payments/{paymentId}")
    @k_2("Content-Type: application/json")
    l<m0_2<PaymentsResponse>> callCheckPayment(@s_2("paymentId") String paymentId);

    @p_2("/payments/aborting/{paymentId}")
    @k_2("Content-Type: application/json")
    l<m0_2<AbortResponse>> callAbortingWebService(@s_2("paymentId") String paymentId,
                                                   @a_2 com.google.gson.o data);

}
