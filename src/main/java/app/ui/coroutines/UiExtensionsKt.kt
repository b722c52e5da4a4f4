/*
 * Top-level Android UI helpers: lifecycle-bound flow collection, visibility and enabling,
 * orientation checks, toasts, string and list guards, digit conversion, edit-text updates and
 * clipboard copying. The three fragment collectors each launch a coroutine that restarts
 * collection whenever their owner reaches STARTED; they differ in owner, fragment or its view, and
 * in collect versus collectLatest. Only toPersianDigits reads shared data, the persianDigits
 * table.
 */
@file:JvmName("UiExtensionsKt")

package app.ui.coroutines

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.widget.doOnTextChanged
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.NetworkUtils
import kotlin.coroutines.CoroutineContext

// region Constants

@JvmField
val persianDigits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')

// endregion

// region Fragment / Coroutines

fun <T> Fragment.collectInFragment(
    flow: Flow<T>,
    collector: suspend (T) -> Unit,
) {
    // Collects every value while the fragment is at least STARTED.
    lifecycleScope.launch {
        // The inner block is cancelled on stop and started again on start, so the flow is
        // collected afresh after each return.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}

fun <T> Fragment.collectWithLifecycle(
    flow: Flow<T>,
    collector: suspend (T) -> Unit,
) {
    // Tied to the fragment's view: collection ends when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // viewLifecycleOwner throws when the fragment has no view, so this must run between
        // onCreateView and onDestroyView.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}

fun <T> Fragment.launchCollectInFragment(
    flow: Flow<T>,
    collector: suspend (T) -> Unit,
) {
    // Unlike collectInFragment, collectLatest cancels a still-running collector when a newer value
    // arrives.
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collector)
        }
    }
}

/**
 * Names longer than 23 characters are cut to their first 23; shorter ones pass unchanged.
 */
fun Any.shortClassName(): String =
    this::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }

// endregion

// region View Visibility

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.visible() = setVisible()

fun View.gone() = setGone()

// endregion

// region ViewGroup

fun ViewGroup.setEnabledRecursively(enabled: Boolean) {
    // Each group toggles itself, but only non-group children are dimmed to 0.4 alpha, so nested
    // layouts keep their alpha.
    isEnabled = enabled
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ViewGroup) {
            child.setEnabledRecursively(enabled)
        } else {
            child.isEnabled = enabled
            // Disabled leaf views are also dimmed
            child.alpha = if (enabled) 1.0f else 0.4f
        }
    }
}

// endregion

// region Context

fun Context.isTabletDevice(): Boolean = NetworkUtils.isTablet(this)

fun Context.isPortrait(): Boolean {
    // Without a window manager the answer falls back to portrait.
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        ?: return true
    // API 30 and later read the window bounds; older releases read the default display's metrics.
    // A square area counts as portrait.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = windowManager.currentWindowMetrics.bounds
        bounds.height() >= bounds.width()
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay
        @Suppress("DEPRECATION")
        display.getMetrics(metrics)
        metrics.heightPixels >= metrics.widthPixels
    }
}

fun Context.showLongToast(message: String): Unit =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun Context.showShortToast(message: String): Unit =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

// endregion

// region String Extensions

fun String.ifNotBlank(block: (String) -> Unit) {
    // Runs the block only when the string holds at least one non-whitespace character.
    if (isNotEmpty() && !isBlank()) {
        block(this)
    }
}

fun toPersianDigits(inp: String): String {
    val builder = StringBuilder(inp.length)
    // Western digits (codes 48–57) and Arabic-Indic digits (1632–1641) map by offset into
    // persianDigits, e.g. '7' is 55, 55−48=7, giving '۷'; other characters copy unchanged.
    inp.forEach { char ->
        when (val code = char.code) {
            in 48..57 -> builder.append(persianDigits[code - 48])   // 0-9 → ۰-۹
            in 1632..1641 -> builder.append(persianDigits[code - 1632]) // Arabic-Indic ٠-٩ → ۰-۹
            else -> builder.append(char)
        }
    }
    return builder.toString()
}

// endregion

// region Collection Extensions

fun <T> List<T>?.ifNotEmpty(block: (List<T>) -> Unit) {
    if (!this.isNullOrEmpty()) {
        block(this)
    }
}

// endregion

// region Text Watcher Extensions

fun IranSansRegularEditText.setTextChangeListener(callback: (String?) -> Unit) {
    // The callback receives the whole current text after each change, not the changed range.
    doOnTextChanged { text, _, _, _ -> callback(text.toString()) }
}

fun IranSansRegularEditText.setTextIfChanged(
    newText: String,
    setCursorToEnd: Boolean,
) {
    // Equal text returns early, so setText does not fire text watchers or move the cursor
    // needlessly.
    if (this.text.toString() == newText) return
    setText(newText)
    if (setCursorToEnd) {
        setSelection(this.text!!.length)
    }
}

// endregion

// region Coroutine Scope

fun launchInScope(
    context: CoroutineContext,
    block: suspend () -> Unit,
) {
    // Each call builds a fresh scope and drops the returned Job, so cancellation comes only
    // through a Job in the context.
    CoroutineScope(context).launch {
        block()
    }
}

// endregion

// region Clipboard

fun copyToClipboard(context: Context, text: String) {
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is read from a string resource given by its numeric id.
    val clipData =
        ClipData.newPlainText(context.getString(2131954144), text)
    clipboardManager.setPrimaryClip(clipData)
}

// endregion
