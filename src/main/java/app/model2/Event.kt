package app.model2

import java.io.Serializable

/**
 * One occurrence of an event or reminder row (an Item) at a given time, as the reminder lists,
 * cards, alarms and widget show it. Its kind (type) is 1 for a reminder row, 2 for a note and 3 for
 * an event of the device calendars. The callers name the same values in more than one way:
 * id/position (the row id), title/text, rating/occasion, level/colorIndex/color,
 * time/timeMillis, isArchived/remind/showIcon (the row has a reminder), hasIsbn/hasRecurrence/recurrence
 * (the row has a recurrence rule), kind/type.
 */
class Event : Serializable {
    @JvmField
    var id: Long = 0

    @JvmField
    var title: String = ""

    var rating: Int = 0
    var level: Int = 0
    var time: Long = 0
    var isArchived: Boolean = false
    var hasIsbn: Boolean = false
    var count: Int = 1
    var kind: Int = 1

    val text: String
        get() = title

    val type: Int
        get() = kind

    val color: Int
        get() = level

    val showIcon: Boolean
        get() = isArchived

    var position: Long
        get() = id
        set(value) {
            id = value
        }

    var occasion: Int
        get() = rating
        set(value) {
            rating = value
        }

    var colorIndex: Int
        get() = level
        set(value) {
            level = value
        }

    var timeMillis: Long
        get() = time
        set(value) {
            time = value
        }

    var remind: Boolean
        get() = isArchived
        set(value) {
            isArchived = value
        }

    var hasRecurrence: Boolean
        get() = hasIsbn
        set(value) {
            hasIsbn = value
        }

    var recurrence: Boolean
        get() = hasIsbn
        set(value) {
            hasIsbn = value
        }
}
