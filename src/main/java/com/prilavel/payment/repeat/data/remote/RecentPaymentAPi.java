package com.prilavel.payment.repeat.data.remote;

import http.HttpGet;
import http.QueryParam;

import retrofit2.Response;

import com.prilavel.payment.paymentlog.model.PaymentsResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * Both methods GET payments/recent. Only the second sends a purpose query parameter, taken from
 * purposeKey.
 */
public interface RecentPaymentAPi {

    @HttpGet("payments/recent")
    Observable<Response<List<PaymentsResponse>>> callRecentPayment();

    @HttpGet("payments/recent")
    Observable<Response<List<PaymentsResponse>>> callRecentPayment(@QueryParam("purpose") String purposeKey);
}
