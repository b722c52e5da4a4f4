/*
 * Static helpers for the Java and Kotlin callers that start coroutines (launch with the default-mask
 * form of kotlinx's launch$default, runBlocking, the lifecycle scope of an owner), close a resource
 * the way Kotlin's use {} does, and build PendingIntents that carry the mutability flag that
 * Android 12 and later require; and the empty arrays that set and table classes start from.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.runBlocking as blockOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {

    /** The shared empty arrays that the array-backed sets and tables start from. */
    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    @JvmField
    val EMPTY_SLOTS = arrayOfNulls<Any>(0)

    /** What a released lock hands back when no waiter is to be resumed. */
    @JvmField
    val EMPTY_CONTINUATIONS = arrayOfNulls<Continuation<*>>(0)

    /**
     * kotlinx's launch with its default mask: bit 1 gives the empty context, bit 2 the default
     * start; a null context or start also takes the default.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launchIn(ctx, st, block)
    }

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, null, null, block, 3)

    /** Runs the block in a new scope on the given context (a dispatcher). */
    @JvmStatic
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(CoroutineScope(context), null, null, block, 3)

    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = launch(scope, context, start, block, mask)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** Collects the flow in the owner's lifecycle scope, handing each value to the action. */
    @JvmStatic
    fun <T> launchCollect(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launchIn { flow.collect { action(it) } }

    /**
     * Collects the flow while the owner is at least started: collection stops when it stops and
     * starts again on the next start.
     */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launchIn {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }

    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T =
        blockOn(EmptyCoroutineContext, block)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        blockOn(context, block)

    /**
     * Closes the resource after a use block: with no cause it closes plainly; with a cause, a
     * failure to close is added to it as suppressed.
     */
    @JvmStatic
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) {
        when {
            resource == null -> {}
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** PendingIntentHelper's: immutable on Android 6 and later unless FLAG_MUTABLE is asked. */
    @JvmStatic
    fun getBroadcastPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntentHelper.getBroadcast(context, requestCode, intent, flags)

    @JvmStatic
    fun getBroadcast(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        getBroadcastPendingIntent(context, requestCode, intent, flags)

    @JvmStatic
    fun getActivityPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntentHelper.getActivity(context, requestCode, intent, flags)

    /** Opens the app's launcher activity, as the home screen's widgets do when tapped. */
    @JvmStatic
    fun getHomePendingIntent(context: Context): PendingIntent {
        val home = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
        return getActivityPendingIntent(context, 0, home, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** A tablet is a device whose smallest screen width is at least 600dp. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun getActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        getActivityPendingIntent(context, requestCode, intent, flags)
}
