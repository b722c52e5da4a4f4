package com.prilavel.account.data.model.account

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Represents the account information.
 */
data class AccountModel(
	@field:SerializedKey("id")
	val id: Long = 0,

	@field:SerializedKey("phoneNumber")
	val phoneNumber: String = "",

	@field:SerializedKey("authorizationToken")
	val authorizationToken: String = "",

	@field:SerializedKey("username")
	val name: String = "",

	@field:SerializedKey("gender")
	val gender: String = "",

	@field:SerializedKey("birthDate")
	val birthDate: Long? = null,

	@field:SerializedKey("updatedAt")
	val updatedAt: Long = 0
)
