/*
 * Holds mutable display, click and close counters for one category id.
 */
package app.scoring

data class CategoryScoreModel(
    var categoryId: String,
    var displayCount: Int,
    var clickCount: Int,
    var closeCount: Int,
)
