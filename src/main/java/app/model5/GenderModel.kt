/*
 * Pairs a title and value with a mutable selection flag.
 */
package app.model5

data class GenderModel(
    val title: String,
    val value: String,
    var isSelected: Boolean
)
