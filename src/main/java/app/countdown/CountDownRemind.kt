/*
 * Immutable reminder record that links an id to a counter, a title and a remind time.
 */
package app.countdown

data class CountDownRemind(
    val id: Int,
    val counterId: Int,
    val title: String,
    val remindTime: Long,
)
