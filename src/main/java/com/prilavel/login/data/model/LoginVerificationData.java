/*
 * Pairs a validation token with its phone number, both handed to the verification sheet.
 */
package com.prilavel.login.data.model;

public final class LoginVerificationData
{
	public final String validationToken;
	public final String phoneNumber;

	public LoginVerificationData(String validationToken, String phoneNumber)
	{
		this.validationToken = validationToken;
		this.phoneNumber = phoneNumber;
	}
}
