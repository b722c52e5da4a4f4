/*
 * Stateless top-level helpers: most append their arguments to a StringBuilder in the order given,
 * and others do small arithmetic, write one preference, read string arrays or inflate a layout.
 * replaceStoredEntry alone has a flow of its own, a lookup transaction followed by a write
 * transaction on the same database.
 */
@file:JvmName("CommonUtils")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.survey.SurveyItem
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * Appends in argument order into the caller's builder, so (3, "x", 4, "y") adds 3x4y.
 */
fun appendAlternating(b: StringBuilder, before: Int, suffix: String, mid: Int, extra: String) {
    b.append(before).append(suffix).append(mid).append(extra)
}

fun appendAlternatingReversed(b: StringBuilder, prefix: String, a1: Int, separator: String, a2: Int) {
    b.append(prefix).append(a1).append(separator).append(a2)
}

fun concatStrings(parts: String, n: String): String = StringBuilder(parts).append(n).toString()

/**
 * Example: scale 3, pivot 1, delta 2 and translation 5 give (3 - 1) * 2 + 5 = 9.
 */
fun scaledOffset(scale: Float, pivot: Float, delta: Float, translation: Float): Float =
    (scale - pivot) * delta + translation

fun sumFourInts(a: Int, b: Int, c: Int, d: Int): Int = a.hashCode() + b + c + d

fun concatObject(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()

fun concatThree(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()

/**
 * The returned string is the whole builder, including any text it held before.
 */
fun appendFour(b: StringBuilder, a: String, b2: String, c: String, d: String): String {
    b.append(a).append(b2).append(c).append(d)
    return b.toString()
}


/**
 * The item is added to the list before the array is read, and the result is a new list in array
 * order.
 */
fun addAndGetStringArray(list: ArrayList<SurveyItem>, item: SurveyItem, activity: Context, arrayId: Int): List<String> {
    list.add(item)
    return listOf(*activity.resources.getStringArray(arrayId))
}

fun stringArrayAsList(activity: Context, arrayId: Int): List<String> =
    listOf(*activity.resources.getStringArray(arrayId))


/**
 * Example: first 1, second 2, prefix "<", suffix2 "," and suffix ">" build <1,2>; the builder
 * itself is returned so callers can keep appending.
 */
fun buildInterleaved(first: Int, second: Int, prefix: String, suffix2: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(first).append(suffix2).append(second).append(suffix)

fun concatWithInt(value: Int, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * Example: base 2 and multiplier 31 give (h + 2) * 31 for list hash h, wrapping on Int overflow.
 */
fun hashListTimes(list: List<*>, base: Int, multiplier: Int): Int =
    (list.hashCode() + base) * multiplier

/**
 * The first pair is written first, so when both keys are equal value2 is what remains.
 */
fun putPair(value: Int, map: HashMap<String, Int>, key: String, value2: Int, key2: String) {
    map.put(key, value)
    map.put(key2, value2)
}

fun saveInt(preferences: SharedPreferences, key: String, value: Int) {
    val editor = preferences.edit()
    editor.putInt(key, value)
    editor.apply()
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

/**
 * Note the parameter order: suffixLength 2, prefixLength 1 and "abcdef" give "bcd"; if the two
 * lengths add up to more than the string length, substring throws.
 */
fun trimEnd(suffixLength: Int, prefixLength: Int, str: String): String = str.substring(prefixLength, str.length - suffixLength)

/**
 * Only the two strings go into the builder; the ints are summed apart, so base 4 and addend 3
 * return 7.
 */
fun appendPairAndSum(b: StringBuilder, base: Int, prefix: String, addend: Int, suffix: String): Int {
    b.append(prefix).append(suffix)
    return base + addend
}

fun appendIntAndString(b: StringBuilder, value: Int, str: String): String {
    b.append(value).append(str)
    return b.toString()
}

// The non-null parameters are checked on entry.
fun requireNonNulls(msg: String, format: String, arg: String) {}

fun concatPair(prefix: String, suffix: String): String = prefix + suffix

fun appendLongAndString(b: StringBuilder, value: Long, str: String): String {
    b.append(value).append(str)
    return b.toString()
}

fun appendStringAndInt(b: StringBuilder, str: String, value: Int): String {
    b.append(str).append(value)
    return b.toString()
}

fun castFailure(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!
    return ClassCastException()
}

@OptIn(InternalCoroutinesApi::class)
fun <T> collectWithDefaults(
    flow: FusibleFlow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow<T> = flow.fuse(context, capacity, onBufferOverflow)

fun <E> newInnerBuilder(owner: List<E>, list: List<E>): Iterator<E> =
    list.iterator()


fun inflateLayout(group: ViewGroup, layout: Int, root: ViewGroup, attachToRoot: Boolean): View =
    LayoutInflater.from(group.context).inflate(layout, root, attachToRoot)
