package app.search4

import android.content.Context
import app.core2.MediaDispatcher
import app.search.data.InsertDefaultSearchSuspendLambda
import app.ui.coroutines.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.usecase.UseCase
import wp.WidgetHolder

class SearchSeedingTask(
    val preferences: MediaDispatcher
) : UseCase<Context, Unit>() {

    override fun invoke(parameters: Context) {
        // Run on the IO dispatcher.
        launchInScope(Dispatchers.IO) {
            // A missing flag reads as false, so on a first run the default searches get inserted.
            val isInserted = (preferences.secondary.value as WidgetHolder).lazyComponent.value.getBoolean("isDefaultSearchInserted", false)

            if (!isInserted) {
                // The insert runs in a fresh scope, so cancelling the scope of launchInScope does
                // not cancel it.
                CoroutineScope(Dispatchers.IO).launch(
                    block = InsertDefaultSearchSuspendLambda(preferences)
                )
            }
        }
    }
}
