/*
 * StatusBase subtype carrying an untyped list of menu options to show.
 */
package app.event

data class ShowMenu(val options: List<*>) : StatusBase()
