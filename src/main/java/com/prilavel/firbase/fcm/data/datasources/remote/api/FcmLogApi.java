/*
 * Declares two Retrofit endpoints in suspend form, where each method takes a Continuation and
 * returns Object, and each resolves to a Response with no body.
 */
package com.prilavel.firbase.fcm.data.datasources.remote.api;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import com.prilavel.firbase.fcm.data.datasources.remote.model.FcmLogRequestModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface FcmLogApi {
    /**
     * The PATCH takes no request body or parameter.
     */
    @PATCH("/api/v1/user/badesaba/fcm-metadata")
    Object sendFcmTokenToServer(Continuation<? super Response<kotlin.Unit>> continuation);

    /**
     * The whole list goes out as the body of one POST.
     */
    @POST("/api/fcm")
    Object sendFcmLog(@Body ArrayList<FcmLogRequestModel> arrayList, Continuation<? super Response<kotlin.Unit>> continuation);
}
