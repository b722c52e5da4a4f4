package app.settings.backup

/**
 * The steps of a restore, in the order RestoreTask runs them; [value] is the step's slot in the
 * array of step results.
 */
enum class RestoreStep(val value: Int) {
    REMINDER(0),
    NEWS(1),
    OBLEDEX(2),
    NAMAZ_ROOZE(3),
    WEEKLY_SCHEDULE(4),
    SHIFT(5),
    COUNT_DOWN(6),
    BANNER_CATEGORY_SCORE(7),
    SETTING(8),
    DATA_STORE_SETTING(9),
    NOTE(10),
}
