package app.evnotro.work

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.prilavel.calendar.webservice.EvnotroWebserviceWorker

/**
 * Ignores the results list. Each call enqueues one EvnotroWebserviceWorker run with empty input
 * data.
 */
class EvnotroEnqueueAction(val factory: WorkContextHolder) :
    (List<*>) -> Unit {

    override fun invoke(results: List<*>) {
        WorkManager.getInstance(factory.context).enqueue(
            OneTimeWorkRequest.Builder(EvnotroWebserviceWorker::class.java).setInputData(
                Data.Builder().build()
            ).build()
        )
    }

}
