/*
 * Wraps an optional search query as an EventModel with a public clone.
 */
package app.event2

data class Search(
    val query: String?
) : EventModel() {
    public override fun clone(): Any = super.clone()
}
