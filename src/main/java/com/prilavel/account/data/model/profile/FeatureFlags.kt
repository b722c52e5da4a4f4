package com.prilavel.account.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l7.b_2

/**
 * event defaults to an empty list but may still hold null.
 */
@Parcelize
data class FeatureFlags(
    @b_2("customAzan")
    val customAzan: Boolean = false,

    @b_2("event")
    val event: List<EventFeatureFlags>? = emptyList(),

    ) : Parcelable
