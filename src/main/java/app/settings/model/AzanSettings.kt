package app.settings.model

/**
 * A prayer's azan settings, stored as JSON by PreferencesStore. A mutable value class: equals and
 * hashCode both use all three fields. Kotlin callers change one field with copy, by name.
 * The defaults are volume 5, silentTimeOffset 0 and vibration off; the alarm-setting class
 * defaults its time to -5 instead.
 */
data class AzanSettings(
    @JvmField var volume: Int = 5,
    @JvmField var silentTimeOffset: Int = 0,
    @JvmField var vibrate: Boolean = false,
)
