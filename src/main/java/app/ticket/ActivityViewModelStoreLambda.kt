package app.ticket

import androidx.activity.ComponentActivity

/**
 * Supplies the activity's view model store for even [kind] values from 0 to 18,
 * otherwise its default view model creation extras.
 */
class ActivityViewModelStoreLambda(
    private val activity: ComponentActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Odd values, negatives and values above 18 fall to else. Callers must cast the Any result
        // to the store or the extras to match the kind.
        return when (kind) {
            0 -> activity.viewModelStore
            2 -> activity.viewModelStore
            4 -> activity.viewModelStore
            6 -> activity.viewModelStore
            8 -> activity.viewModelStore
            10 -> activity.viewModelStore
            12 -> activity.viewModelStore
            14 -> activity.viewModelStore
            16 -> activity.viewModelStore
            18 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
