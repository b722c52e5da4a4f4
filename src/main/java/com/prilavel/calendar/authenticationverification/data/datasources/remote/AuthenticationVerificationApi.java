/*
 * Declares the Retrofit call that posts a request model as JSON to the user-check endpoint and
 * returns the raw HTTP response wrapped around the verification model.
 */
package com.prilavel.calendar.authenticationverification.data.datasources.remote;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.prilavel.calendar.authenticationverification.data.datasources.remote.model.AuthenticationVerificationRequestModel;
import com.prilavel.calendar.authenticationverification.data.datasources.remote.model.AuthenticationVerificationResponseModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface AuthenticationVerificationApi {
    @POST("/users/check-user")
    @Headers("Content-Type: application/json")
    Object checkWrongUser(@Body AuthenticationVerificationRequestModel requestModel, Continuation<? super Response<AuthenticationVerificationResponseModel>> continuation2);
}
