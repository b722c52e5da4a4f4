/*
 * Pairs a nullable Parcel converter with separate static helpers for ranges, comparisons, header
 * validation, broadcasts, toasts and futures. The converter writes a -1 or 1 marker and leaves the
 * value itself to subclass hooks. The companion's reflection handles start null and are filled
 * only by loadEffectClasses. headersOf relies on checkHeaderName and checkHeaderValue to check
 * each of its pairs.
 */
package app.firebase

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.os.Parcel
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.badge.BadgeException
import app.check.Checks
import app.collections.BuilderSet
import app.result.Failure
import app.text.StringUtils
import app.time.TimeUtil
import app.view.ChildViewRegistry
import app.wrapper.ObjectWrapper
import app.wrapper.SerializableWrapper
import app.wrapper.ValueWrapper
import com.google.android.gms.measurement.internal.zzab
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.parceler.n0_2
import protocol.Headers

/** Parcel converter that writes a -1/1 marker before each value so that null can be stored. */
abstract class AppUtils : n0_2<Any?> {

    /**
     * A non-null value gets a 1 written before it, and null is written as -1 alone; readNullable
     * must read the same marker.
     */
    override fun c(value: Any?, parcel: Parcel) {
        if (value == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(1)
            writeValue(value, parcel)
        }
    }

    /**
     * Any marker other than -1, including 0, is taken as a present value and handed to readValue.
     */
    open fun readNullable(parcel: Parcel): Any? {
        return if (parcel.readInt() == -1) null else readValue(parcel)
    }

    /**
     * The hooks handle only the value itself, and c calls writeValue only with non-null values.
     */
    abstract fun readValue(parcel: Parcel): Any?

    abstract fun writeValue(value: Any?, parcel: Parcel)

    companion object {
        @JvmField
        var measurementState: zzab? = null

        @JvmField
        var scaleRotateBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var buildScaleRotateMethod: Method? = null

        @JvmField
        var frameProcessorBuilderConstructor: Constructor<*>? = null

        @JvmField
        var buildFrameProcessorMethod: Method? = null

        // toList copies the items, so later changes to the caller's list are not seen, and the put
        // runs while holding the map's lock.
        @JvmStatic
        fun ViewPager.registerItems(items: ArrayList<*>) {
            val map = ChildViewRegistry.views
            synchronized(map) {
                map.put(this, items.toList())
            }
        }

        // Clears slots from fromIndex up to but excluding toIndex; an empty or reversed range does
        // nothing.
        @JvmStatic
        fun <E> Array<E?>.clearRange(fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                this[index] = null
            }
        }

        /** Sends [intent] separately to every package that has a matching broadcast receiver. */
        @JvmStatic
        @Throws(BadgeException::class)
        fun sendExplicitBroadcast(context: Context, intent: Intent) {
            // A null result from the package manager counts as no receivers, which throws.
            val receivers: List<ResolveInfo?> =
                context.packageManager.queryBroadcastReceivers(intent, 0) ?: Collections.emptyList()
            if (receivers.size == 0) {
                throw BadgeException("unable to resolve intent: " + intent.toString())
            }
            // Each copy is pinned to one receiver's package. Null entries are skipped, and two
            // receivers in the same package mean it is sent there twice.
            for (info in receivers) {
                val explicitIntent = Intent(intent)
                if (info != null) {
                    explicitIntent.setPackage(info.activityInfo.packageName)
                    context.sendBroadcast(explicitIntent)
                }
            }
        }

        /**
         * Returns a progression for the specified [IntProgression] that has a [step][IntProgression.step]
         * with the same magnitude as [step] and the same direction as the progression.
         */
        @JvmStatic
        infix fun IntProgression.withStep(step: Int): IntProgression {
            // The sign follows the original step, so (10 downTo 1) withStep 3 gets step -3 and
            // yields 10, 7, 4, 1.
            require(step > 0) { "Step must be positive, was: $step." }
            return IntProgression.fromClosedRange(
                first,
                last,
                if (this.step > 0) step else -step
            )
        }

        @JvmStatic
        fun throwIfFailure(result: Any?) {
            // Any value that is not a Failure, null included, passes without effect.
            if (result is Failure) {
                throw result.exception
            }
        }

        @JvmStatic
        fun addScaledDelta(current: Long, now: Long, start: Long, unit: Int): Long {
            return current + TimeUtil.scale(now - start, 1000000L, unit)
        }

        /** Range from [from] up to, but not including, [to]; empty when [to] is [Int.MIN_VALUE]. */
        @JvmStatic
        fun exclusiveRange(from: Int, to: Int): IntRange {
            // Int.MIN_VALUE - 1 would wrap to Int.MAX_VALUE and give a huge range. Other cases
            // need no check, since exclusiveRange(5, 5) is 5..4, which is already empty.
            if (to <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return from..(to - 1)
        }

        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            // Differing sizes fail at once; the caller must keep offset + length inside the array.
            if (length != other.size) {
                return false
            }
            for (index in 0 until length) {
                if (array[offset + index] != other[index]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: Collection<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // The identity check keeps a collection that holds itself from recursing through
                // its own toString.
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            builder.append("]")
            return builder.toString()
        }

        @JvmStatic
        fun finishSet(set: BuilderSet): BuilderSet {
            val backing = set.backing
            backing.freeze()
            // The backing store is frozen first, and an empty set is swapped for the shared EMPTY
            // instance.
            return if (backing.size <= 0) BuilderSet.EMPTY else set
        }

        @JvmStatic
        suspend fun <T> runOnIo(block: suspend () -> T): T {
            // The caller suspends while block runs on the IO dispatcher, and exceptions from block
            // reach the caller.
            return withContext(Dispatchers.IO) { block() }
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // Only visible ASCII from 0x21 to 0x7e is allowed. A space, tab, control or non-ASCII
            // char throws with its index, e.g. "X Y" fails at index 1.
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c = name[i]
                require(c in '\u0021'..'\u007e') {
                    StringUtils.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                // Space and tab are also allowed here, and an empty value passes. The value is
                // left out of the message when StringUtils.isSensitiveHeader marks the name.
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    StringUtils.format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (StringUtils.isSensitiveHeader(name)) "" else ": $value")
                }
            }
        }

        @JvmStatic
        fun atLeast(value: Long, minimum: Long): Long {
            return if (value < minimum) minimum else value
        }

        @JvmStatic
        fun atMost(value: Long, maximum: Long): Long {
            return if (value > maximum) maximum else value
        }

        @JvmStatic
        fun clamp(value: Long, minimum: Long, maximum: Long): Long {
            // An inverted range throws before any bound is applied, so clamp(7, 5, 3) throws
            // rather than returning 5 or 3.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /** Compares two values, ordering null before any non-null value. */
        @JvmStatic
        fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // Only reached with two distinct non-null values; the cast assumes first accepts
            // second in compareTo.
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Failure {
            return Failure(exception)
        }

        /** Builds a toast whose text is rendered from HTML. */
        @JvmStatic
        fun makeHtmlToast(context: Context, text: String): Toast {
            // The view comes from a layout inflated through the system inflater, and the HTML is
            // rendered into one of its TextViews; the caller must still show the toast.
            val toast = Toast(context)
            val inflater = context.getSystemService("layout_inflater") as LayoutInflater?
            var view: View? = null
            if (inflater != null) {
                view = inflater.inflate(2131559109, null)
            }
            (view!!.findViewById<View>(2131365630) as TextView).setText(Html.fromHtml(text))
            toast.setView(view)
            return toast
        }

        /** Waits for an already completed [future], restoring the interrupt flag if it was interrupted. */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun waitUninterruptibly(future: Future<*>) {
            // Checks.checkState rejects a future that is not done. An InterruptedException from
            // get, which clears the thread's flag, is caught and get is retried. The finally block
            // sets the flag again even if get throws ExecutionException.
            Checks.checkState("Future was expected to be done: %s", future.isDone, future)
            var interrupted = false
            try {
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun toLowerOrEmpty(text: String?): String {
            // A fixed English locale keeps case mapping independent of the device language.
            return text?.lowercase(Locale.ENGLISH) ?: ""
        }

        /** Wraps [supplier] so that its value is computed once, unless it is already wrapped. */
        @JvmStatic
        fun memoize(supplier: ValueWrapper): ValueWrapper {
            // Suppliers that are already wrapped return unchanged, so no second layer is added.
            // Serializable ones get a SerializableWrapper, and others an ObjectWrapper with its
            // delegate set.
            if (supplier !is ObjectWrapper && supplier !is SerializableWrapper) {
                val memoized: ValueWrapper
                if (supplier is Serializable) {
                    memoized = SerializableWrapper(supplier)
                } else {
                    val wrapper = ObjectWrapper()
                    memoized = wrapper
                    wrapper.delegate = supplier
                }
                return memoized
            }
            return supplier
        }

        @JvmStatic
        fun normalize(text: String?): String {
            // The trim drops every char up to and including space at either end, so control
            // characters go too: " AB" followed by a tab becomes "ab".
            return toLowerOrEmpty(text).trim { it <= ' ' }
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): Headers {
            // An odd count would leave a name without a value.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            @Suppress("UNCHECKED_CAST")
            val values = namesAndValues.clone() as Array<String?>
            for (i in values.indices) {
                val value = values[i]
                requireNotNull(value) { "Headers cannot be null" }
                // The clone keeps this trimming off the caller's array. The checks then see
                // trimmed text, so (" Host ", "x") stores "Host" and "x", and a name of only
                // spaces fails as empty.
                values[i] = value.trim()
            }
            for (i in values.indices step 2) {
                val name = values[i]!!
                val value = values[i + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            @Suppress("UNCHECKED_CAST")
            return Headers(values as Array<String>)
        }

        /** Looks up the ExoPlayer effect builders by reflection, once. */
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadEffectClasses() {
            // Each group is looked up again only while one of its handles is null. A lookup that
            // throws partway can leave a group partly filled.
            if (scaleRotateBuilderConstructor == null || setRotationDegreesMethod == null || buildScaleRotateMethod == null) {
                val builderClass = Class.forName("com.google.android.exoplayer2.effect.ScaleAndRotateTransformation\$Builder")
                scaleRotateBuilderConstructor = builderClass.getConstructor()
                setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildScaleRotateMethod = builderClass.getMethod("build")
            }
            if (frameProcessorBuilderConstructor == null || buildFrameProcessorMethod == null) {
                val builderClass = Class.forName("com.google.android.exoplayer2.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
                frameProcessorBuilderConstructor = builderClass.getConstructor()
                buildFrameProcessorMethod = builderClass.getMethod("build")
            }
        }
    }
}
