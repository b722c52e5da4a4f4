package app.settings.model

/**
 * @param id ID of every Moazzen
 * @param name the name of Moazzen
 * @param directory the directory of Moazzen
 * @param duration the duration of Moazzen
 */
data class Moazzen(val id: Int, val name: String, val directory: String, val duration: String)
