/*
 * Mutable holder for one event's full details; each property carries a b_2 annotation with its own
 * name. As a plain class, it uses identity equality. id, the three times, clientToken, title,
 * gmtId, isSmsEnabled, color and participants must be supplied. The text extras, repeatRule,
 * remind and shareLink default to null.
 */
package com.prilavel.eventnote.data.model.event

import m7.b_2

class EventDetailModel(
    @b_2("id") var id: Long,
    @b_2("createdAt") var createdAt: Long,
    @b_2("updatedAt") var updatedAt: Long,
    @b_2("clientToken") var clientToken: String,
    @b_2("title") var title: String,
    @b_2("repeatRule") var repeatRule: String? = null,
    @b_2("startTime") var startTime: Long,
    @b_2("endTime") var endTime: Long,
    @b_2("description") var description: String? = null,
    @b_2("link") var link: String? = null,
    @b_2("location") var location: String? = null,
    @b_2("gmt") var gmt: String? = null,
    @b_2("gmtId") var gmtId: Int,
    @b_2("isSmsEnabled") var isSmsEnabled: Boolean,
    @b_2("remind") var remind: List<String>? = null,
    @b_2("color") var color: Int,
    @b_2("shareLink") var shareLink: String? = null,
    @b_2("participants") var participants: List<ParticipantDataModel>
)
