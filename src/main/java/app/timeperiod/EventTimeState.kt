package app.timeperiod

/**
 * Where a timeline item of the day stands against now: already past, the first one still ahead
 * (current), or a later one (MappingCollector).
 */
enum class EventTimeState { PAST, CURRENT, FUTURE }
