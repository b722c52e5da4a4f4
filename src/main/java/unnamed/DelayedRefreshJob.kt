/*
 * Runs a RefreshBlock that carries the force flag and the delay inside the database job reached
 * through the view model's repository.
 */
package unnamed

internal suspend fun delayedRefresh(owner: ScreenViewModel, delayMillis: Long, forceRefresh: Boolean) {
    val scheduler = owner.repository as AlarmScheduler
    val db = scheduler.db as DatabaseHandle
    BillCoroutines.runInDatabase(db.job, false, true, RefreshBlock(forceRefresh, delayMillis))
}
