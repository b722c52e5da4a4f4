/*
 * Retrofit endpoint that posts an encrypted payload to the step-counter path and emits the raw
 * String response as an RxJava Observable.
 */
package com.prilavel.lorsano.data.remote;

import retrofit2.http.POST;

import com.prilavel.powersaving.data.model.remote.EncryptModel;

import io.reactivex.Observable;

import retrofit2.Response;

public interface StepCounterApiInterface {

    @POST("/api/step-counter")
    Observable<Response<String>> callSendStepCounterLogs(@retrofit2.http.Body EncryptModel encryptModel);
}
