/*
 * Retrofit interface for the user profile endpoint: the PUT sends an AccountInfoModel and the GET
 * reads the profile, and both answer with AccountInfoResponseModel. The trailing Continuation
 * parameter is the Java form of a Kotlin suspend function, which is why each method returns
 * Object.
 */
package com.prilavel.account.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

import com.prilavel.account.data.model.account.AccountInfoModel;
import com.prilavel.account.data.model.account.AccountInfoResponseModel;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

public interface AccountApi {
    @PUT("/api/v1/user/profile")
    Object sendAccountInfo(
            @Body AccountInfoModel accountInfoModel,
            Continuation<? super Response<AccountInfoResponseModel>> continuation
    );

    @GET("/api/v1/user/profile")
    Object fetchAccountInfo(
            Continuation<? super Response<AccountInfoResponseModel>> continuation
    );
}
