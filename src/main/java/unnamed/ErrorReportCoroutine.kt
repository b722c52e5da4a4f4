/*
 * Any non-Success result is ignored and reminderLiveData keeps its value; a Success value that
 * isn't a String makes the cast throw.
 */
package unnamed

// Runs the owner's notifier with Unit; on success posts the resulting string to reminderLiveData.
class ErrorReportCoroutine(private val owner: PermissionViewModel) {
    suspend fun invoke() {
        val result = owner.notifier.execute(Unit)
        if (result is Result2.Success) {
            val text = result.value as String
            owner.reminderLiveData.setValue(text)
        }
    }
}
