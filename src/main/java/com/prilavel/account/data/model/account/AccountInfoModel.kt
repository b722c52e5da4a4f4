package com.prilavel.account.data.model.account

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Defaults: empty name and gender, no birth date, updatedAt zero.
 */
data class AccountInfoModel(

	@field:SerializedKey("username")
	val name: String = "",

	@field:SerializedKey("gender")
	val gender: String? = "",

	@field:SerializedKey("birthDate")
	val birthDate: Long? = null,

	@field:SerializedKey("updatedAt")
	val updatedAt: Long = 0
)
