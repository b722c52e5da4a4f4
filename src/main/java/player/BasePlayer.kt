/*
 * Implements shared player behaviour on top of one untyped delegate, and the constructor that
 * built the instance fixes that delegate's runtime type. It can be a Window2, a Task2 deque, an
 * identity-based set, a zzhy, a DispatcherHolder, or whatever the primary constructor receives.
 * Each method casts delegate to the type it needs, so calling a method on an instance built with
 * another delegate throws ClassCastException. Navigation methods cast this to MediaPlayer2 and
 * read the current timeline and window, and every one of them ends in the abstract seekTo, mostly
 * through seekToOffset and seekToSkip. updateTracked drives the abstract onEnabled and onDisabled
 * hooks, and executeSuspending wraps the abstract dispatchSuspended.
 */
package player

import android.content.Context
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import com.google.android.gms.measurement.internal.zzab
import com.google.android.gms.measurement.internal.zzag
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzhv
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zzos
import app.notification3.MediaPlayer2
import app.notification3.StateListener
import app.notification3.Window2
import app.coroutine.ErrorResult
import app.coroutine.ResultHolder
import events.EventListener
import metadata.EventQueue
import metadata.MetadataProvider
import time.TimeUtil
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import io.reactivex.functions.Action
import buffers.Buffers
import kotlin.coroutines.CoroutineContext
import dispatch.DispatcherHolder
import tasks.Task2
import session.ServiceBinder
import session.Session
import session.SessionImpl
import session.SessionHost
import session.SessionParams
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

/**
 * kind records which constructor built the instance; toString reads it, and for kind 1 it expects
 * delegate to be a List.
 */
abstract class BasePlayer(
    val delegate: Any, val kind: Int)
    : EventListener,
    StateListener,
    MetadataProvider,
    ServiceBinder {

    /**
     * Picks the delegate from kind: 3 gets a Window2 for the window queries, 6 a deque with
     * initial capacity 20 for addToQueue, and any other value an identity-based set for
     * updateTracked.
     */
    constructor(kind: Int) : this(
        delegate = @Suppress("IMPLICIT_CAST_TO_ANY")
        when (kind) {
            3 -> Window2()
            6 -> {
                // touches Buffers so its static state is initialized first
                Buffers.chars
                ArrayDeque<Task2>(20)
            }
            else -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }, kind = kind)
    /**
     * checkNotNull rejects a null zzhy before it is stored, and kind is fixed at 4.
     */
    constructor(delegate: zzhy): this(Preconditions.checkNotNull(delegate), 4)
    constructor(coroutineDispatcher: DispatcherHolder): this(coroutineDispatcher, 2)

    /**
     * Does nothing on an empty timeline or while an ad plays. A seekable, non-placeholder window
     * moves to the previous window if there is one. Otherwise the player moves back a window only
     * in the first 3000 ms and else restarts the current window. The two flags stand where
     * ExoPlayer (and the other copy, unnamed.PlayerBase) reads live and seekable: only a live,
     * unseekable window skips the 3000 ms rule.
     */
    open fun seekToPrevious() {
        val player = this as MediaPlayer2
        if (!player.currentTimeline.isEmpty &&
            !player.isPlayingAd) {
            val timeline = player.currentTimeline
            val previousIndex = if (timeline.isEmpty) {
                -1
            } else {
                val windowIndex = player.currentWindowIndex
                player.verifyState()
                val mode = player.repeatMode
                // repeat-one is treated as no repeat when stepping to another window
                val repeatMode = if (mode == 1) 0 else mode
                player.verifyState()
                timeline.getPreviousWindowIndex(windowIndex, repeatMode, player.shuffleModeEnabled)
            }
            // previousIndex of -1 means the timeline reports no window before the current one
            // under the adjusted repeat mode and shuffle flag.
            val hasPrevious = previousIndex != -1
            // A seekable, non-placeholder window goes to the previous window whatever the position
            // is; if there is none, nothing happens, because this branch has no fallback.
            if (isSeekable() && !isPlaceholder()) {
                if (hasPrevious) {
                    val currentTimeline = player.currentTimeline
                    // The previous index is computed again from a fresh read of the timeline, with
                    // the same repeat adjustment, before the seek.
                    val targetIndex = if (currentTimeline.isEmpty) {
                        -1
                    } else {
                        val windowIndex = player.currentWindowIndex
                        player.verifyState()
                        val mode = player.repeatMode
                        val repeatMode = if (mode == 1) 0 else mode
                        player.verifyState()
                        currentTimeline.getPreviousWindowIndex(windowIndex, repeatMode, player.shuffleModeEnabled)
                    }
                    if (targetIndex != -1) {
                        // When the timeline hands back the current index itself, that window is
                        // sought with forceSeek true instead of false.
                        if (targetIndex == player.currentWindowIndex) {
                            seekTo(player.currentWindowIndex,
                                true,
                                -9223372036854775807L)
                        } else {
                            seekTo(targetIndex,
                                false,
                                -9223372036854775807L)
                        }
                    }
                }
            } else {
                if (hasPrevious) {
                    val position = player.currentPosition
                    player.verifyState()
                    // Example: at 2500 ms with a previous window the player moves back a window;
                    // at 3001 ms it falls through to seekToSkip and seeks to 0 in the current
                    // window.
                    if (position <= 3000L) {
                        val currentTimeline = player.currentTimeline
                        val targetIndex = if (currentTimeline.isEmpty) {
                            -1
                        } else {
                            val windowIndex = player.currentWindowIndex
                            player.verifyState()
                            val mode = player.repeatMode
                            val repeatMode = if (mode == 1) 0 else mode
                            player.verifyState()
                            currentTimeline.getPreviousWindowIndex(windowIndex, repeatMode, player.shuffleModeEnabled)
                        }
                        if (targetIndex == -1) {
                            return
                        }
                        if (targetIndex == player.currentWindowIndex) {
                            seekTo(player.currentWindowIndex,
                                true,
                                -9223372036854775807L)
                            return
                        }
                        seekTo(targetIndex,
                            false,
                            -9223372036854775807L)
                        return
                    }
                }
                // Reached when there is no previous window or the position is past 3000 ms;
                // seekToSkip ignores command 7 and seeks the current window to 0 ms.
                seekToSkip(7, 0L)
            }
        }
    }

    /**
     * executeSuspending runs this inside the delegate's CoroutineContext, and any result that is
     * not a ResultHolder becomes an ErrorResult there.
     */
    abstract suspend fun dispatchSuspended(any: Any?): Any?

    abstract fun onDisabled()

    /**
     * updateTracked calls onEnabled when the tracked set goes from empty to non-empty, and
     * onDisabled when it becomes empty again.
     */
    abstract fun onEnabled()

    /**
     * Every navigation method ends here, and it passes -9223372036854775807L as positionMs when it
     * chooses no explicit position.
     */
    abstract fun seekTo(windowIndex: Int, forceSeek: Boolean, positionMs: Long)

    /**
     * With the identity set from the kind constructor, two equal but distinct objects count as
     * separate entries. onEnabled fires only on an add that finds the set empty. onDisabled fires
     * only when a removal succeeds on a set of size 1. Adding a further item or removing an absent
     * one triggers nothing.
     */
    open fun updateTracked(item: Any?, add: Boolean) {
        val set = delegate as MutableSet<Any?>
        val currentSize = set.size
        if (add) {
            set.add(item)
            if (currentSize == 0) {
                onEnabled()
            }
        } else {
            val isRemoved = set.remove(item)
            if (isRemoved && currentSize == 1) {
                onDisabled()
            }
        }
    }

    open fun getLogger(): zzag = (delegate as zzhy).g

    /**
     * This accessor and the ones after it each read one field of the zzhy delegate; several of
     * them hand that field to zzhy.d or zzhy.f before returning it.
     */
    open fun getDataCollector(): EventQueue {
        val queue = (delegate as zzhy).h
        zzhy.d(queue)
        return queue
    }

    open fun getStorage(): zzos {
        val storage = (delegate as zzhy).l
        zzhy.d(storage)
        return storage
    }

    open fun flushDispatcher() {
        val dispatcher = (delegate as zzhy).j
        zzhy.f(dispatcher)
        // Uses the same j field that getEventSink returns.
        dispatcher.F()
    }

    override fun getEventSink(): zzhv {
        val eventSink = (delegate as zzhy).j
        zzhy.f(eventSink)
        return eventSink
    }

    /**
     * Returns -9223372036854775807L on an empty timeline, otherwise the current window's
     * durationUs passed through TimeUtil.usToMs; the delegate must be the Window2 from kind 3.
     */
    open fun getContentDuration(): Long {
        val player = this as MediaPlayer2
        val timeline = player.currentTimeline
        return if (timeline.isEmpty) -9223372036854775807L
        else TimeUtil.usToMs(timeline.getWindow(player.currentWindowIndex,
            delegate as Window2, 0L
        ).durationUs)
    }

    override fun getClock(): Clock {
        return (delegate as zzhy).n
    }

    override fun getHelper(): zzgo {
        val helper = (delegate as zzhy).i
        zzhy.f(helper)
        return helper
    }

    override fun getConfig(): zzab {
        return (delegate as zzhy).f
    }

    /**
     * params is never read; every session wraps the delegate as a SessionHost with the fixed value
     * 2.
     */
    override fun createSession(params: SessionParams): Session {
        return SessionImpl(
            delegate as SessionHost, 2
        )
    }

    override fun getContext(): Context {
        return (delegate as zzhy).a
    }

    override fun getItems(): List<*> {
        return delegate as List<*>
    }

    open suspend fun executeSuspending(input: Any?): ResultHolder {
        // Any Exception raised here other than cancellation, including a failed cast to
        // ResultHolder, is returned as ErrorResult instead of being thrown.
        return try {
            // withContext runs dispatchSuspended in the delegate context, and the caller resumes
            // in its own context afterwards.
            withContext(delegate as CoroutineContext) {
                dispatchSuspended(input)
            } as ResultHolder
        } catch (e: CancellationException) {
            // This catch must come before the Exception one, since CancellationException is an
            // Exception; rethrowing keeps coroutine cancellation propagating instead of turning
            // into an ErrorResult.
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * verifyState runs before periodIndex is looked up in periodState.flags.bits.
     */
    open fun isPeriodPlayed(periodIndex: Int): Boolean {
        return (this as MediaPlayer2).run {
            verifyState()
            periodState.flags.bits.get(periodIndex)
        }
    }

    /**
     * True for an empty list, or for a single element whose isStatic() is true; a single element
     * that is not an Action throws ClassCastException, and two or more elements always give false.
     */
    override fun isEmpty2(): Boolean =
        (delegate as List<*>).run { isEmpty() || size == 1 && (get(0) as Action).isStatic() }

    /**
     * False on an empty timeline; otherwise returns the current window's flag, read through the
     * Window2 delegate.
     */
    open fun isDynamic(): Boolean {
        val player = this as MediaPlayer2
        val timeline = player.currentTimeline
        return if (timeline.isEmpty)
            false
        else timeline.getWindow(player.currentWindowIndex,
            delegate as Window2, 0L
        ).isDynamic
    }

    /**
     * Same pattern as isDynamic; seekToPrevious and seekToNextWindow both branch on it.
     */
    open fun isSeekable(): Boolean {
        val player = this as MediaPlayer2
        val timeline = player.currentTimeline
        return !timeline.isEmpty &&
                timeline.getWindow(player.currentWindowIndex,
                    delegate as Window2, 0L
                ).isSeekable
    }

    /**
     * Same pattern as isSeekable; seekToPrevious combines the two.
     */
    open fun isPlaceholder(): Boolean {
        val player = this as MediaPlayer2
        val timeline = player.currentTimeline
        return !timeline.isEmpty &&
                timeline.getWindow(player.currentWindowIndex,
                    delegate as Window2, 0L
                ).isPlaceholder
    }

    /**
     * True only when playbackState is 3, playWhenReady is set and playbackInfo.suppressionReason
     * is 0; verifyState runs only after the first two checks pass.
     */
    open fun isPlayingNormally(): Boolean {
        (this as MediaPlayer2).run {
            if (playbackState == 3 && playWhenReady) {
                verifyState()
                if (playbackInfo.suppressionReason == 0) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * The limit of 20 matches the kind 6 deque's initial capacity; once the deque holds 20 tasks,
     * further tasks are dropped without any signal.
     */
    open fun addToQueue(task: Task2) {
        val queue = delegate as ArrayDeque<Task2>
        if (queue.size < 20) {
            queue.offer(task)
        }
    }

    /**
     * Example: a list of 1 and 2 gives values=[1, 2], and an empty list gives an empty string;
     * other kinds use Any.toString.
     */
    override fun toString() = when (kind) {
        1 -> StringBuilder().apply {
            val list = delegate as List<*>
            if (list.isNotEmpty()) {
                append("values=")
                append(list.joinToString(prefix = "[", postfix = "]"))
            }
        }.toString()
        else -> super.toString()
    }

    /**
     * Moves the position back by seekBackIncrement through seekToOffset with command 11, so the
     * result is never below 0.
     */
    open fun seekToDefault() {
        (this as MediaPlayer2).run {
            verifyState()
            seekToOffset(11, -seekBackIncrement)
        }
    }

    /**
     * Moves forward by seekForwardIncrement with command 12, and seekToOffset caps the result at a
     * known duration.
     */
    open fun seekToCurrent() {
        (this as MediaPlayer2).run {
            verifyState()
            seekToOffset(12, seekForwardIncrement)
        }
    }

    /**
     * command is never read; the seek stays in the current window, unforced, at positionMs.
     */
    open fun seekToSkip(command: Int, positionMs: Long) {
        seekTo(
            (this as MediaPlayer2).currentWindowIndex,
            false,
            positionMs
        )
    }

    /**
     * Does nothing on an empty timeline or during an ad. With a next window, it seeks there,
     * forced when the timeline hands back the current index. With none, a seekable dynamic current
     * window is sought again at the sentinel position; otherwise nothing happens.
     */
    open fun seekToNextWindow() {
        val player = this as MediaPlayer2
        if (!player.currentTimeline.isEmpty &&
            !player.isPlayingAd) {
            val timeline = player.currentTimeline
            val nextIndex = if (timeline.isEmpty) {
                -1
            } else {
                val windowIndex = player.currentWindowIndex
                player.verifyState()
                val mode = player.repeatMode
                // repeat-one is treated as no repeat when stepping to another window
                val repeatMode = if (mode == 1) 0 else mode
                player.verifyState()
                timeline.getNextWindowIndex(windowIndex, repeatMode, player.shuffleModeEnabled)
            }
            if (nextIndex != -1) {
                val currentTimeline = player.currentTimeline
                val targetIndex = if (currentTimeline.isEmpty) {
                    -1
                } else {
                    val windowIndex = player.currentWindowIndex
                    player.verifyState()
                    val mode = player.repeatMode
                    val repeatMode = if (mode == 1) 0 else mode
                    player.verifyState()
                    currentTimeline.getNextWindowIndex(windowIndex, repeatMode, player.shuffleModeEnabled)
                }
                if (targetIndex != -1) {
                    if (targetIndex == player.currentWindowIndex) {
                        seekTo(player.currentWindowIndex,
                            true,
                            -9223372036854775807L)
                    } else {
                        seekTo(targetIndex,
                            false,
                            -9223372036854775807L)
                    }
                }
            } else if (isSeekable() &&
                isDynamic()) {
                seekTo(player.currentWindowIndex,
                    false,
                    -9223372036854775807L)
            }
        }
    }

    /**
     * Example: at 5000 ms an offset of -10000 gives -5000, which is raised to 0. At 58000 ms with
     * +15000 and a duration of 60000, the target 73000 is cut to 60000. A duration of
     * -9223372036854775807L applies only the lower bound.
     */
    open fun seekToOffset(command: Int, offsetMs: Long) {
        (this as MediaPlayer2).run {
            val targetPosition = currentPosition + offsetMs
            val knownDuration = duration
            // clamp to the duration when it is known, and never below zero
            seekToSkip(command, Math.max(
                if (knownDuration != -9223372036854775807L)
                    Math.min(targetPosition, knownDuration)
                else targetPosition, 0L))
        }
    }
}
