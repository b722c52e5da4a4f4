package com.prilavel.account.data.model.account

import com.prilavel.account.data.model.profile.FeatureFlags
import com.prilavel.account.data.model.profile.ProfileModel
import com.google.gson.annotations.SerializedName as SerializedKey

data class AccountInfoResponseModel(

	@field:SerializedKey("username")
	val username: String? = "",

	@field:SerializedKey("gender")
	val gender: String? = "",

	@field:SerializedKey("birthDate")
	val birthDate: Long?,

	@field:SerializedKey("updatedAt")
	val updatedAt: Long?,

	@field:SerializedKey("defaultFeatureFlags")
	private val _defaultProfileFeatureFlags: FeatureFlags?,

	@field:SerializedKey("profileList")
	val profilesList: List<ProfileModel>?
) {
	/**
	 * An absent or null defaultFeatureFlags yields a fresh FeatureFlags(), so callers never get
	 * null here.
	 */
	val defaultProfileFeatureFlags
		get() = _defaultProfileFeatureFlags ?: FeatureFlags()
}
