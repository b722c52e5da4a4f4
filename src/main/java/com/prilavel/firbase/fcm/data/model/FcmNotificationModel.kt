package com.prilavel.firbase.fcm.data.model

/**
 * One FCM notification as FcmNotificationBuilder shows it (and ThemedPaintDecorator colours it);
 * FcmMessageHandler builds it from the message's FcmPayloadModel. Language is accepted but not kept.
 */
class FcmNotificationModel {
    val serverId: String
    val title: String
    val description: String
    val contentLink: String
    val linkIcon: String
    val fontColor: String
    val backgroundColor: String
    val imageLink: String
    val openType: String
    val needToken: Boolean
    val notificationButtons: List<NotificationButton>
    val fcmEventId: String

    constructor(
        serverId: String,
        title: String,
        description: String,
        contentLink: String,
        linkIcon: String,
        fontColor: String,
        backgroundColor: String,
        language: String,
        imageLink: String,
        openType: String,
        needToken: Boolean,
        notificationButtons: List<NotificationButton>,
        fcmMessageEventId: String
    ) {
        this.serverId = serverId
        this.title = title
        this.description = description
        this.contentLink = contentLink
        this.linkIcon = linkIcon
        this.fontColor = fontColor
        this.backgroundColor = backgroundColor
        this.imageLink = imageLink
        this.openType = openType
        this.needToken = needToken
        this.notificationButtons = notificationButtons
        fcmEventId = fcmMessageEventId
    }
}
