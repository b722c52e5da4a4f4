/*
 * Declares measurement registration calls that return ListenableFuture values, and Impl backs each
 * one with a suspend call on a UriActionHandler. Every Impl method starts its repository call
 * through CoroutineLauncher.launch on a scope built with Dispatchers.Default, then converts that
 * launched work with toListenableFuture. Impl keeps no state besides the repository, and no call
 * depends on another having run first.
 */
package unnamed


import kotlinx.coroutines.Dispatchers
import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture

abstract class MeasurementRegistrar {

    abstract fun getMeasurementApiStatus(): ListenableFuture<*>
    abstract fun registerSource(uri: Uri): ListenableFuture<*>

    /**
     * Only the two abstract methods are visible through a MeasurementRegistrar reference; the
     * other registration methods need an Impl reference.
     */
    class Impl(private val repository: UriActionHandler) : MeasurementRegistrar() {
        // Routes the status query to handleStop on the repository.
        override fun getMeasurementApiStatus(): ListenableFuture<*> =
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) { repository.handleStop() }
                .toListenableFuture()

        override fun registerSource(uri: Uri): ListenableFuture<*> =
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) { repository.handleUri(uri) }
                .toListenableFuture()

        fun registerWebSource(params: StartParams): ListenableFuture<*> =
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) { repository.handleStart(params) }
                .toListenableFuture()

        fun registerWebTrigger(params: RequestParams): ListenableFuture<*> =
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) { repository.handleRequest(params) }
                .toListenableFuture()

        fun registerSourceWithEvent(uri: Uri, event: InputEvent): ListenableFuture<*> =
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) { repository.handleUriInput(uri, event) }
                .toListenableFuture()

        fun deleteRegistrations(params: BatchParams): ListenableFuture<*> =
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) { repository.handleBatch(params) }
                .toListenableFuture()

        fun registerAppTrigger(params: UpdateParams): ListenableFuture<*> =
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) { repository.handleUpdate(params) }
                .toListenableFuture()
    }

    companion object
}
