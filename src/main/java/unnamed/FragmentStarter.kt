/*
 * Tells the fragment's view model to start observing; nothing else runs.
 */
package unnamed

class FragmentStarter(
    private val fragment: SearchFragment
) : SuspendLambda(2) {
    
    suspend fun startObserving() {
        fragment.getViewModel().startObserving()
    }
}
