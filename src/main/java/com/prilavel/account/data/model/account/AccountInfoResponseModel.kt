/*
 * Carries the account response as Gson maps it, including the profile list and the default feature
 * flags. Every field is nullable, and the flags are read only through a getter that never returns
 * null.
 */
package com.prilavel.account.data.model.account

import com.prilavel.account.data.model.profile.FeatureFlags
import com.prilavel.account.data.model.profile.ProfileModel
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class AccountInfoResponseModel(

	@field:SerializedName("username")
	val username: String? = "",

	@field:SerializedName("gender")
	val gender: String? = "",

	@field:SerializedName("birthDate")
	val birthDate: Long?,

	@field:SerializedName("updatedAt")
	val updatedAt: Long?,

	@field:SerializedName("defaultFeatureFlags")
	private val _defaultProfileFeatureFlags: FeatureFlags?,

	@field:SerializedName("profileList")
	val profilesList: List<ProfileModel>?
) {
	/**
	 * Falls back to FeatureFlags() when defaultFeatureFlags is missing or null in the JSON, so
	 * callers need no null check.
	 */
	val defaultProfileFeatureFlags
		get() = _defaultProfileFeatureFlags ?: FeatureFlags()
}
