/*
 * Mutable event record in which every property has a default, so it can be built with no
 * arguments. Most fields are nullable and start as null, while id starts at 0, isHost at false and
 * participantCount at 0. Compared with EventDetailModel, it adds isHost, status, message,
 * cellphone, name and participantCount, and it has no participants or shareLink.
 */
package com.prilavel.eventnote.data.model.event

import m7.b_2

class EventListItemModel(
    @b_2("createdAt")
    var createdAt: Long? = null,
    @b_2("updatedAt")
    var updatedAt: Long? = null,
    @b_2("id")
    var id: Long = 0L,
    @b_2("clientToken")
    var clientToken: String? = null,
    @b_2("title")
    var title: String? = null,
    @b_2("repeatRule")
    var repeatRule: String? = null,
    @b_2("startTime")
    var startTime: Long? = null,
    @b_2("endTime")
    var endTime: Long? = null,
    @b_2("description")
    var description: String? = null,
    @b_2("link")
    var link: String? = null,
    @b_2("location")
    var location: String? = null,
    @b_2("gmt")
    var gmt: String? = null,
    @b_2("gmtId")
    var gmtId: Int? = null,
    @b_2("isSmsEnabled")
    var isSmsEnabled: Boolean? = null,
    @b_2("isHost")
    var isHost: Boolean = false,
    @b_2("status")
    var status: String? = null,
    @b_2("message")
    var message: String? = null,
    @b_2("remind")
    var remind: List<String>? = null,
    @b_2("color")
    var color: Int? = null,
    @b_2("cellphone")
    var cellphone: String? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("participantCount")
    var participantCount: Int = 0
)
