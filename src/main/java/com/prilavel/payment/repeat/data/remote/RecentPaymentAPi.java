package com.prilavel.payment.repeat.data.remote;

import http.HttpGet;
import http.QueryParam;

import app.schedule.ApiResponse;

import com.prilavel.payment.paymentlog.model.PaymentsResponse;

import java.util.List;

import stream.ObservableStream;

/**
 * Both methods GET payments/recent. Only the second sends a purpose query parameter, taken from
 * purposeKey.
 */
public interface RecentPaymentAPi {

    @HttpGet("payments/recent")
    ObservableStream<ApiResponse<List<PaymentsResponse>>> callRecentPayment();

    @HttpGet("payments/recent")
    ObservableStream<ApiResponse<List<PaymentsResponse>>> callRecentPayment(@QueryParam("purpose") String purposeKey);
}
