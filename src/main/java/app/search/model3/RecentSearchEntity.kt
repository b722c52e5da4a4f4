/*
 * Records a recent search by its title, with a mutable count.
 */
package app.search.model3

data class RecentSearchEntity(
    val title: String,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts at 0.
     */
    var count: Int = 0
}
