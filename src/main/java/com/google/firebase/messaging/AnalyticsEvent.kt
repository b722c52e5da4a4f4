package com.google.firebase.messaging

import app.logging.ElementType
import app.logging.EventAction
import app.logging.ScreenName
import com.prilavel.log.domain.model.AnalyticsEvent as LogModel

/**
 * One activity-log event: the kind of element it is about, the tag the log entry carries, the
 * action (click, view or error) and the context that AnalyticsEventLogger serialises. Each setter
 * sets the action and replaces the context; an event whose action stays null is not logged.
 */
class AnalyticsEvent @JvmOverloads constructor(
    @JvmField val subjectType: ElementType,
    @JvmField val tag: String = ""
) {
    @JvmField
    var action: EventAction? = null

    @JvmField
    var context: LogModel.Context = LogModel.Context()

    /** A click on the screen's views (attached to them by AppUtils.attachClickTracking). */
    fun setScreen(screen: ScreenName) {
        action = EventAction.CLICK
        context = LogModel.Context(screen = screen)
    }

    /** An error shown on the screen, with its code and category, and its message when there is one. */
    @JvmOverloads
    fun setError(screen: ScreenName, errorCode: String?, errorType: String?, errorMessage: String? = null) {
        action = EventAction.ERROR
        context = LogModel.Context(
            screen = screen,
            errorCode = errorCode,
            errorType = errorType,
            errorMessage = errorMessage
        )
    }

    /** A click on a button or banner of the screen. */
    @JvmOverloads
    fun setClick(
        screen: ScreenName,
        title: String?,
        destination: String? = null,
        position: String? = null,
        componentId: String? = null,
        serverId: String? = null
    ) {
        action = EventAction.CLICK
        context = LogModel.Context(
            screen = screen,
            title = title,
            destination = destination,
            position = position,
            componentId = componentId,
            serverId = serverId
        )
    }

    /** A banner of the screen that was shown. */
    @JvmOverloads
    fun setView(
        screen: ScreenName,
        title: String?,
        destination: String? = null,
        position: String? = null,
        componentId: String? = null,
        serverId: String? = null
    ) {
        action = EventAction.VIEW
        context = LogModel.Context(
            screen = screen,
            title = title,
            destination = destination,
            position = position,
            componentId = componentId,
            serverId = serverId
        )
    }
}
