/*
 * Retrofit phone-login endpoints. Register posts the phone number and gets a validation token;
 * verify PUTs that token with a code and gets a token. The Continuation parameter makes each a
 * Kotlin suspend call.
 */
package com.prilavel.login.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.prilavel.login.data.model.LoginSendPhoneRequestModel;
import com.prilavel.login.data.model.LoginSenderPhoneModel;
import com.prilavel.login.data.model.LoginVerificationRequestModel;
import com.prilavel.login.data.model.LoginVerifyModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface LoginApi
{
	@PUT("/api/v1/user/auth/verify")
	Object callLoginVerify(@Body LoginVerificationRequestModel req, Continuation<? super Response<LoginVerifyModel>> continuation);

	@POST("/api/v1/user/auth/register")
	Object callLoginSendPhone(@Body LoginSendPhoneRequestModel req, Continuation<? super Response<LoginSenderPhoneModel>> continuation);
}
