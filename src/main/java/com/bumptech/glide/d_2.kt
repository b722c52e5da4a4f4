/*
 * Groups stateless helpers in a companion object. They cover view visibility, analytics events
 * that quietly do nothing when analytics is off, ASCII-only case handling, theme-name suffixes,
 * coroutine start-up, null guards, Hilt component lookup, a power-saving check, and mapping of
 * search models. The only shared state is the mutable a_4 field, so most helpers can be called in
 * any order. The coroutine helpers need an order: g creates a coroutine, r intercepts it, and only
 * then is it resumed. Theme names pass through n, A and q, which add, strip and read the same
 * trailing 'v'-plus-digits suffix.
 */
package com.bumptech.glide

import io.reactivex.internal.functions.ObjectHelper

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import app.di4.AppContextProvider
import timeunit.TimeDuration
import app.date.TimeOfDay
import unnamed.MainApplication2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.internal.measurement.u0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.prilavel.search.data.datasources.remote.models.searchModels.SearchResultResponseModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.ActionRequestModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.QueryRequestModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionListRequestModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionRequestModel
import dagger.hilt.internal.GeneratedComponentManager
import durations.DurationOptions
import okhttp3.MediaType
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import app.search.model3.BadgeEntity
import app.search.model3.SearchResultEntity
import app.search.log.SearchLogModel
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

abstract class d_2 {

  abstract fun k(type: Class<*>, field: Field): Method

  abstract fun m(type: Class<*>): Constructor<*>

  abstract fun p(type: Class<*>): Array<String>

  abstract fun u(type: Class<*>): Boolean

  abstract fun y(value: String)

  companion object {
    @JvmField
    var a_4: Float = -1.0f

    // Shows the view (VISIBLE); A(view) hides it with GONE.
    @JvmStatic
    fun T(view: View) {
      view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun A(view: View) {
      view.visibility = View.GONE
    }

    @JvmStatic
    fun A(themeName: String?): String? {
      // Removes a trailing 'v' plus digits, the suffix n adds and q reads: "darkv27" gives "dark",
      // while "navy" and "v2x" stay unchanged because the pattern must reach the end of the name;
      // null passes straight through.
      return if (themeName == null) null else themeName.replaceFirst("v[0-9]+$".toRegex(), "")
    }

    @JvmStatic
    fun B(prefix: String, itemId: String, params: Bundle?) {
      try {
        // When analytics is disabled the helper returns before building the event name, and any
        // exception from logging is printed and swallowed, so callers never see a failure.
        var firebaseAnalytics: FirebaseAnalytics? = MainApplication2.getFirebaseAnalyticsIfEnabled()
        if (firebaseAnalytics == null) {
          return
        } else {
          // The event name is "clk_" + prefix + "_" + itemId, so prefix "menu" with itemId "share"
          // logs "clk_menu_share".
          firebaseAnalytics.logEvent("clk_${prefix}_$itemId", params)
          AppContextProvider.getAppContext()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    @JvmStatic
    fun C(eventName: String) {
      try {
        var firebaseAnalytics: FirebaseAnalytics? = MainApplication2.getFirebaseAnalyticsIfEnabled()
        if (firebaseAnalytics == null) {
          return
        } else {
          // The name is logged as given with no parameters; as in B and D, disabled analytics or a
          // thrown exception ends the call silently.
          firebaseAnalytics.logEvent(eventName, null)
          AppContextProvider.getAppContext()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    @JvmStatic
    fun D(prefix: String?, eventName: String?, params: Bundle?) {
      try {
        var firebaseAnalytics: FirebaseAnalytics? = MainApplication2.getFirebaseAnalyticsIfEnabled()
        if (firebaseAnalytics == null) {
          return
        } else {
          // Nulls are interpolated as text, so a null prefix with eventName "open" logs
          // "null_open".
          firebaseAnalytics.logEvent("${prefix}_$eventName", params)
          AppContextProvider.getAppContext()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    // Lower-cases ASCII letters only, copying the string on the first upper-case letter
    @JvmStatic
    fun E(text: String): String {
      val length = text.length
      var index = 0
      while (index < length) {
        val ch = text[index]
        // Nothing is copied before the first upper-case letter, so a string without one comes back
        // as the same instance. From there, the inner loop finishes the scan on a copy, starting
        // at that same index.
        if (ch in 'A'..'Z') {
          val chars = text.toCharArray()
          while (index < length) {
            val c = chars[index]
            if (c in 'A'..'Z') {
              // Flipping bit 0x20 turns 'A' (65) into 'a' (97). It is applied only inside A..Z, so
              // digits, punctuation and non-ASCII letters such as 'É' are left as they are.
              chars[index] = (c.code xor 0x20).toChar()
            }
            index++
          }
          return String(chars)
        }
        index++
      }
      return text
    }

    // Upper-cases ASCII letters only, copying the string on the first lower-case letter
    @JvmStatic
    fun F(text: String): String {
      val length = text.length
      var index = 0
      while (index < length) {
        // Mirrors E but uses s for the a..z test: 'q' (113) xor 0x20 gives 'Q' (81), and a string
        // with no lower-case ASCII letter comes back as the same object.
        if (s(text[index])) {
          val chars = text.toCharArray()
          while (index < length) {
            val c = chars[index]
            if (s(c)) {
              chars[index] = (c.code xor 0x20).toChar()
            }
            index++
          }
          return String(chars)
        }
        index++
      }
      return text
    }

    // Runs in the caller's thread without any dispatcher; if the lambda suspends, completion is
    // resumed later with the result.
    @JvmStatic
    fun <R, T> (suspend R.() -> T).G(receiver: R, completion: Continuation<T>): Any? {
      // Calls the suspend lambda with the receiver, returning its value or the suspension marker.
      return startCoroutineUninterceptedOrReturn(receiver, completion)
    }

    @JvmStatic
    fun a(callable: Callable<*>): Scheduler {
      // Any failure inside the try goes through wrapOrThrow, which rethrows errors, passes runtime
      // exceptions on and wraps checked ones in a RuntimeException. That includes a null result
      // rejected by requireNonNull and a non-Scheduler result failing the cast.
      try {
        val result = callable.call()
        ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
        return result as Scheduler
      } catch (e: Throwable) {
        throw ExceptionHelper.wrapOrThrow(e)
      }
    }

    @JvmStatic
    fun b(value: Any?) {
      // Guards injected values: a non-null value returns normally and null throws with the message
      // shown; c applies the identical check.
      if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
    }

    @JvmStatic
    fun c(value: Any?) {
      if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
    }

    // With a null content type, OkHttp sends the UTF-8 bytes and attaches no media type.
    @JvmStatic
    fun e(text: String, contentType: MediaType?): RequestBody {
      // A content type without a charset gets "; charset=utf-8" and the text is sent as UTF-8.
      return text.toRequestBody(contentType)
    }

    @JvmStatic
    fun <R, T> (suspend R.() -> T).g(receiver: R, completion: Continuation<T>): Continuation<Unit> {
      // The coroutine is created but not started, and no dispatcher is applied. Calling r on the
      // result and then resuming it with Unit runs the body, and completion then receives the
      // outcome.
      return createCoroutineUnintercepted(receiver, completion)
    }

    // Case-insensitive comparison that folds ASCII letters only
    @JvmStatic
    fun i(text: String, other: CharSequence): Boolean {
      val length = other.length
      if (other === text) {
        return true
      }
      if (length != text.length) {
        return false
      }
      for (index in 0 until length) {
        val first = other[index]
        val second = text[index]
        if (first != second) {
          // Or-ing 0x20 folds upper case into lower, and subtracting 'a' (97) gives 0..25 only for
          // letters, so 'A' and 'a' both give 0 and match. '[' and '{' both fold to 26, which the
          // bound rejects. '1' gives a negative number that wraps to a large Char code, so
          // mismatched non-letters return false.
          val alphaIndex = ((first.code or 0x20) - 97).toChar()
          if (alphaIndex.code >= 26 || alphaIndex != ((second.code or 0x20) - 97).toChar()) {
            return false
          }
        }
      }
      return true
    }

    @JvmStatic
    fun j(context: Context): Any {
      // The Application is resolved through l first, so a wrapped Context also works; the
      // component comes back untyped and the caller must cast it.
      val application = l(context.applicationContext)
      val isComponentManager = application is GeneratedComponentManager<*>
      val applicationClass = application.javaClass
      if (!isComponentManager) {
        throw IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: $applicationClass")
      }
      return (application as GeneratedComponentManager<*>).generatedComponent()
    }

    @JvmStatic
    fun l(context: Context): Application {
      // An Application is itself a ContextWrapper, so it is checked before unwrapping. After that,
      // each baseContext is tried in turn, and reaching a non-wrapper or a null base ends the loop
      // and throws.
      if (context is Application) {
        return context
      }
      var current: Context = context
      while (current is ContextWrapper) {
        current = current.baseContext
        if (current is Application) {
          return current
        }
      }
      throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    // Appends the default version suffix unless the name already has one
    @JvmStatic
    fun n(themeName: String?): String? {
      if (themeName == null) {
        return null
      }
      // The pattern must match the whole name ending in 'v' plus digits: "dark" becomes "darkv27",
      // "darkv3" stays as it is, and "default_theme" never gets a suffix.
      return if (!themeName.matches(".*v[0-9]+$".toRegex()) && themeName != "default_theme") themeName + "v27" else themeName
    }

    // Reads the number after the last 'v', falling back to 27
    @JvmStatic
    fun q(themeName: String): Int {
      // Uses the last 'v' anywhere in the name. "darkv27" yields 27, "navy" falls back because "y"
      // is not digits, and a name ending in 'v' has an empty suffix and also falls back.
      var lastVIndex: Int = themeName.lastIndexOf('v')
      if (lastVIndex != -1) {
        lastVIndex++
        val suffix: String = themeName.substring(lastVIndex)
        if (suffix.isNotEmpty() && suffix.matches("[0-9]+$".toRegex())) {
          // Digits beyond the Int range make toInt throw NumberFormatException, which is not
          // caught here.
          return suffix.toInt()
        }
      }
      return 27
    }

    @JvmStatic
    fun <T> Continuation<T>.r(): Continuation<T> {
      // Wraps the continuation with its context's interceptor, so later resumes are dispatched
      // through it.
      return intercepted()
    }

    @JvmStatic
    fun s(c: Char): Boolean {
      return c in 'a'..'z'
    }

    @JvmStatic
    fun t(context: Context): Boolean? {
      // Two manufacturers are matched by name and read their own system settings, where any value
      // above 0 means on; every other device asks PowerManager.
      val manufacturer = Build.MANUFACTURER
      if (!manufacturer.equals("Xiaomi", ignoreCase = true)) {
        if (!manufacturer.equals("Huawei", ignoreCase = true)) {
          return (context.getSystemService("power") as PowerManager).isPowerSaveMode
        }
        try {
          return Settings.System.getInt(context.contentResolver, "SmartModeStatus") > 0
        } catch (e: Exception) {
          // Setting unavailable: treated as off
        }
      } else {
        try {
          return Settings.System.getInt(context.contentResolver, "POWER_SAVE_MODE_OPEN") > 0
        } catch (e: Exception) {
          // Setting unavailable: treated as off
        }
      }
      // Reached only when the manufacturer-specific setting could not be read, so the result is
      // false rather than null, even though the return type allows null.
      return false
    }

    @JvmStatic
    fun v(list: List<SearchResultResponseModel>): ArrayList<SearchResultEntity> {
      // Presizing to list.size avoids regrowth; the output keeps input order, with exactly one
      // entity per model.
      val entities = ArrayList<SearchResultEntity>(list.size)
      for (model in list) {
        val badge = model.badge
        // A missing image becomes an empty string and a missing badge stays null, while a present
        // badge is copied field by field into a BadgeEntity.
        entities.add(
          SearchResultEntity(
            model.id,
            model.title,
            model.type,
            model.description,
            model.link,
            model.image ?: "",
            if (badge == null) null else BadgeEntity(badge.text, badge.backgroundColor, badge.textColor)
          )
        )
      }
      return entities
    }

    @JvmStatic
    fun List<SearchLogModel>.w(): SessionListRequestModel {
      // Rebuilds the nested logs as request models in the same order, with sessions holding
      // queries and queries holding actions; nothing is filtered or merged.
      val sessions = map { log ->
        val session = log.session
        val queries = log.queries.map { queryLog ->
          val query = queryLog.query
          // Categories missing from the log are sent as an empty list, never as null.
          val categories = query.categories ?: emptyList()
          val actions = queryLog.actions.map { action ->
            ActionRequestModel(action.name, action.startTime, action.endTime, action.position, action.params)
          }
          QueryRequestModel(query.text, query.startTime, query.endTime, query.type, categories, query.isSubmitted, actions)
        }
        SessionRequestModel(session.id, session.startTime, session.source, queries)
      }
      return SessionListRequestModel(sessions)
    }

    // A null throwable is replaced by a NullPointerException carrying the shown message, so the
    // global handler always receives a Throwable.
    @JvmStatic
    fun x(throwable: Throwable?) {
      // Handles an error that has nowhere to go, as RxJava's global error handler does.
      RxJavaPlugins.onError(throwable ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources."))
    }
  }
}
