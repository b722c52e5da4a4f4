/*
 * Holds a link with an optional open type, token flag and title.
 */
package app.filter

data class CheckUriModel(
    var link: String = "",
    val openType: String? = null,
    var needToken : Boolean? = null,
    val title: String? = "") {
}
