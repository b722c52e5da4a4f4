package app.settings.model

/**
 * @param id ID of every Azan Alarm
 * @param name the name of Azan Alarm
 * @param directory the directory of Azan Alarm
 * @param duration the duration of Azan Alarm
 */
data class RalteLor(val id: Int, val name: String, val directory: String, val duration: String)
