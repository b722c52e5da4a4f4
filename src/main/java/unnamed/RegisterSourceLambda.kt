/*
 * Bridges the callback-based registerSource call into a suspend function for the context URI and
 * request.
 */
package unnamed

import android.net.Uri
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

internal class RegisterSourceLambda {

    context(owner: MeasurementManagerWrapper, uri: Uri, request: SourceRequest)
    internal suspend fun registerSource() {
        // The executor runs the callback on whatever thread delivers it; asOutcomeReceiver resumes
        // this coroutine on success or throws its error.
        suspendCancellableCoroutine<Any> { continuation ->
            owner.measurementManager.registerSource(
                uri,
                request.inputEvent,
                Executor { it.run() },
                continuation.asOutcomeReceiver()
            )
        }
    }

}
