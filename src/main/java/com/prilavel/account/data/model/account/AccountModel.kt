package com.prilavel.account.data.model.account

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Represents the account information.
 */
data class AccountModel(
	@field:SerializedName("id")
	val id: Long = 0,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String = "",

	@field:SerializedName("authorizationToken")
	val authorizationToken: String = "",

	@field:SerializedName("username")
	val name: String = "",

	@field:SerializedName("gender")
	val gender: String = "",

	@field:SerializedName("birthDate")
	val birthDate: Long? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: Long = 0
)
