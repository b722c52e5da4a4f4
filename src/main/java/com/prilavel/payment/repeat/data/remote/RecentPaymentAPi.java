/*
 * Retrofit definitions for fetching recent payments from payments/recent, either unfiltered or
 * filtered by a purpose query parameter, each emitting the full HTTP response.
 */
package com.prilavel.payment.repeat.data.remote;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Response;

import com.prilavel.payment.paymentlog.model.PaymentsResponse;

import java.util.List;

import io.reactivex.Observable;

public interface RecentPaymentAPi {

    @GET("payments/recent")
    Observable<Response<List<PaymentsResponse>>> callRecentPayment();

    @GET("payments/recent")
    Observable<Response<List<PaymentsResponse>>> callRecentPayment(@Query("purpose") String purposeKey);
}
