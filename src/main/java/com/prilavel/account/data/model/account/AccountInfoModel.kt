/*
 * Holds account fields that Gson maps by key, with the JSON key username filling name. birthDate
 * may be null, and updatedAt defaults to 0.
 */
package com.prilavel.account.data.model.account

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class AccountInfoModel(

	@field:SerializedName("username")
	val name: String = "",

	@field:SerializedName("gender")
	val gender: String? = "",

	@field:SerializedName("birthDate")
	val birthDate: Long? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: Long = 0
)
