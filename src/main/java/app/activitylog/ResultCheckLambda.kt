package app.activitylog

class ResultCheckLambda(private val owner: RemindSuspendFunction) {
    suspend operator fun invoke(): Boolean {
        // A missing result counts as false rather than as an error.
        return owner.remindCosntantCheck.executeSuspending(Unit).data ?: false
    }
}
