package com.prilavel.account.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l7.b_2

/**
 * Only name is required; a flag stays disabled and has no buttons unless isEnable and buttons are
 * given.
 */
@Parcelize
data class EventFeatureFlags(
    @b_2("name")
    val name: String,
    @b_2("isEnable")
    val isEnable: Boolean = false,
    @b_2("title")
    val title: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("iconUrl")
    val iconUrl: String? = null,
    @b_2("format")
    val format: String? = null,
    @b_2("buttons")
    val buttons: List<EventFeatureButtons>? = null,
) : Parcelable
