/*
 * Gson-mapped response of the register call, holding a verification code, validation token, auth
 * method and command; only the validation token has a getter.
 */
package com.prilavel.login.data.model;

import com.google.gson.annotations.SerializedName;

public class LoginSenderPhoneModel
{
	@SerializedName("verificationCode")
	private String code;
	@SerializedName("validationToken")
    private String validationToken;
	@SerializedName("authMethod")
	private String authMethod;
	@SerializedName("command")
	private String command;

	public LoginSenderPhoneModel(String code, String validationToken, String authMethod, String command)
	{
		this.code = code;
		this.validationToken = validationToken;
		this.authMethod = authMethod;
		this.command = command;
	}

	public final String getValidationToken()
	{
		return this.validationToken;
	}
}
