/*
 * Retrofit call that POSTs an EncryptModel body to /api/pux and emits the whole response with a
 * String body.
 */
package com.prilavel.report.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.prilavel.powersaving.data.model.remote.EncryptModel;

import io.reactivex.Observable;

import retrofit2.Response;

public interface ReportApi {

    @POST("/api/pux")
    Observable<Response<String>> sendReport(@Body EncryptModel encodeObj);
}
