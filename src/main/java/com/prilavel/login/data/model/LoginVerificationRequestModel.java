/*
 * Body of the verify call: Gson writes the validation token together with the verification code
 * checked against it.
 */
package com.prilavel.login.data.model;

import com.google.gson.annotations.SerializedName;

public class LoginVerificationRequestModel
{
	@SerializedName("validationToken")
	String validationToken;
	@SerializedName("verificationCode")
	String verificationCode;

	public LoginVerificationRequestModel(String validationToken, String verificationCode)
	{
		this.validationToken = validationToken;
		this.verificationCode = verificationCode;
	}
}
