package app.tutorial

/**
 * A row of the monthly event list: a day's header (DayInfo) or one of that day's events
 * (EventRecurrenceInfo).
 */
sealed interface DayEventItem
