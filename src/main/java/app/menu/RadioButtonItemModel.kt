/*
 * One radio button choice, pairing an integer value with its display name.
 */
package app.menu

data class RadioButtonItemModel(
    val value: Int,
    val name: String,
)
