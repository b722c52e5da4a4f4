/*
 * Gson-mapped result of the verify call, carrying its token field.
 */
package com.prilavel.login.data.model;

import com.google.gson.annotations.SerializedName;

public class LoginVerifyModel
{
	@SerializedName("token")
	private String token;

	public LoginVerifyModel(String token)
	{
		this.token = token;
	}

	public final String getToken()
	{
		return this.token;
	}
}
