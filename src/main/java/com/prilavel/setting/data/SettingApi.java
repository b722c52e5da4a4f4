/*
 * Declares a Retrofit endpoint that POSTs an uploaded sound body and returns an empty-bodied
 * Response through a Kotlin coroutine continuation.
 */
package com.prilavel.setting.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import retrofit2.Response;

import protocol.r_2;

public interface SettingApi {

    /**
     * The caller supplies content-length as a string; the trailing Continuation makes Retrofit
     * treat this as a suspend function.
     */
    @POST("/common/custom-azan/upload")
    Object uploadCustomSound(@Header("content-length") String contentLength,
                             @Body r_2 body, Continuation<? super Response<Unit>> continuation);
}
