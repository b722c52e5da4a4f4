/*
 * Registers an onTimeout select clause: invoke takes the OnTimeout clause object and the select,
 * then either sets the select's result at once or schedules a runnable after the timeout through
 * the context's Delay, keeping the returned handle on the select.
 */
package selects

import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import tasks.IndexedRunnable

class SelectRegistration(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The third argument is ignored, and the call always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onTimeout = p1 as OnTimeout
        val select = p2 as SelectInstance<*>?
        val timeMillis = onTimeout.timeMillis
        if (timeMillis <= 0L) {
            // A non-positive timeout is selected immediately
            (select as SelectImplementation<*>).internalResult = Unit
        } else {
            val action = IndexedRunnable(1, select, onTimeout)
            val implementation = select as SelectImplementation<*>
            val context = implementation.context
            // Prefer the dispatcher's own delay support, otherwise fall back to the default one
            val delay = context.get(ContinuationInterceptor) as? Delay
            // For example, timeMillis 500 schedules action to run after 500 ms, and the returned
            // handle is kept in disposableHandleOrSegment.
            implementation.disposableHandleOrSegment =
                (delay ?: DefaultDelay).invokeOnTimeout(timeMillis, action, context)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = SelectRegistration(
            3,
            OnTimeout::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
