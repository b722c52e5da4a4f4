/*
 * Declares the Retrofit endpoints for power saving: one GET fetches the suggestion config for a
 * source screen and phone language, and two POSTs send an encrypted log body, the second to the
 * share path.
 */
package com.prilavel.powersaving.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.prilavel.powersaving.data.model.remote.EncryptModel;
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;

import io.reactivex.Observable;

import retrofit2.Response;

public interface PowerSavingApiInterface {

    @GET("/api/power-saving/suggestion")
    Observable<Response<PowerSavingConfigModel>> callPowerSavingConfig(@Query("from") String from, @Query("phoneLang") String phoneLang);

    @POST("/api/v1/log")
    Observable<Response<String>> callSendAlarmLogs(@Body EncryptModel encryptData);

    @POST("/api/v1/log/share")
    Observable<Response<String>> callSendAlarmLogsForSupport(@Body EncryptModel encryptData);

}
