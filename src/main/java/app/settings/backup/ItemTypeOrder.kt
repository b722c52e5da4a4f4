package app.settings.backup

/**
 * The kinds of backed-up data, in the order RestoreSession lists them on the restore screen.
 */
enum class ItemTypeOrder {
    EVENT_TABLE,
    NEWS_TABLE,
    PRAYER_TIME,
    FASTING_TABLE,
    EVENT_REMINDER_TABLE,
    WORK_TABLE,
    COUNTER_TABLE,
    NOTE_TABLE,
    DHIKR_CATEGORY,
}
