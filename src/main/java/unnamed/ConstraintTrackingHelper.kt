/*
 * Suspends until a work spec's constraints are first reported as not met, then returns the reason
 * code.
 */
package unnamed

object ConstraintTrackingHelper {
    const val INITIAL_COUNT = 0

    init {
        LogTags.withPrefix("ConstraintTrkngWrkr")
    }

    @JvmStatic
    suspend fun ConstraintsTracker.constraintTrackingWorkSpecs(
        workSpec: WorkSpecRecord
    ): Int {
        val track = track(workSpec)
        val observed = StateActionFlow(track, ConstraintsStateAction(workSpec, null))
        val notMet = NotMetStateFlow(observed)
        // Suspends until the filtered flow emits; the cast throws if that first value is not
        // ConstraintsNotMet.
        return (firstValue(notMet) as ConstraintsState.ConstraintsNotMet).reason
    }
}
