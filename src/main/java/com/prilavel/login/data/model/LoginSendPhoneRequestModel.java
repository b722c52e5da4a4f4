/*
 * Request body for the register call, serialized by Gson as a cellphone field.
 */
package com.prilavel.login.data.model;

import com.google.gson.annotations.SerializedName;

public class LoginSendPhoneRequestModel
{
	@SerializedName("cellphone")
	String phoneNumber;

	public LoginSendPhoneRequestModel(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}
}
