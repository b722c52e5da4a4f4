package app.settings.model

/**
 * A prayer's alarm settings, stored as JSON by PreferencesStore. A mutable value class: equals
 * and hashCode both use all three fields, so changing a field changes its hash. Kotlin callers
 * change one field with copy, by name. The defaults are volume 5, playAlarmTime -5 and vibration
 * off.
 */
data class RalteLorSetting(
    @JvmField var alarmVolume: Int = 5,
    @JvmField var playAlarmTime: Int = -5,
    @JvmField var hasVibrate: Boolean = false,
)
