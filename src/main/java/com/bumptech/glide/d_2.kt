package com.bumptech.glide

import io.reactivex.internal.functions.ObjectHelper

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import app.di4.AppContextProvider
import bitmap.BitmapDecoderAdapter
import bitmap.BitmapEncoder
import bitmap.DefaultHeaderParser
import bitmap.Downsampler
import bitmap.DownsamplerDecoder
import bitmap.ExifHeaderParser
import bitmap.GifFrameBitmapDecoder
import bitmap.ImageDecoderBitmapDecoder
import bitmap.UnitDecoder
import bitmap.VideoBitmapDecoder
import bitmapbytes.BitmapBytesTranscoder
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
import contentstream.StreamUriLoaderFactory
import continuations.BaseContinuation
import continuations.InterceptableContinuation
import continuationwrappers.BlockContinuation
import continuationwrappers.CompletionWrapper
import continuationwrappers.RestrictedBlockContinuation
import continuationwrappers.RestrictedCompletionWrapper
import decoder.ResourceDecoder
import unnamed.AnimatedImageDecoder
import drawable.UriDrawableDecoder
import drawablebytes.DrawableBytesTranscoder
import durations.DurationOptions
import encoders.IndexedFactory
import factories.ResourceBoundFactory
import fallback.FallbackOptions
import unnamed.SeekTable
import gif.ByteBufferGifDecoder
import gif.StreamGifDecoder
import gifbytes.GifDrawableBytesTranscoder
import gifdecoder.GifDecoder
import http.ByteArrayRequestBody
import okhttp3.MediaType
import httputil.HttpUtil
import mediafile.MediaStoreFileLoaderFactory
import mediastore.MediaStoreImageLoaderFactory
import mediastore.MediaStoreVideoLoaderFactory
import mediastore.ScopedMediaStoreLoaderFactory
import mediatype.MediaTypeParser
import modelloader.FileLoaderFactory
import modelloader.ResourceAssetDescriptorFactory
import modelloader.ResourceOrAssetFactory
import modelloader.SimpleLoaderFactory
import modelloader.UrlModel
import parsing.ParsableBytes
import ranges.LongSpan
import resourcedescriptor.ResourceDescriptorFactory
import resourcestream.ResourceStreamFactory
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import rxutil.ExceptionHelper
import app.search.model3.BadgeEntity
import app.search.model3.SearchResultEntity
import app.search.log.SearchLogModel
import streams.StreamSupport
import trackselection.TrackSelection
import uriloader.UriLoaderFactory
import urlloader.UrlStreamLoaderFactory
import videoasset.AssetFrameInitializer
import videobuffer.ByteBufferFrameInitializer
import videoparcel.ParcelFrameInitializer
import java.io.File
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

abstract class d_2 {

  abstract fun k(type: Class<*>, field: Field): Method

  abstract fun m(type: Class<*>): Constructor<*>

  abstract fun p(type: Class<*>): Array<String>

  abstract fun u(type: Class<*>): Boolean

  abstract fun y(value: String)

  companion object {
    @JvmField
    var a_4: Float = -1.0f

    @JvmStatic
    fun A(themeName: String?): String? {
      // Strips one trailing 'v' plus digits, so "bluev27" becomes "blue"; a 'v' with digits
      // elsewhere in the name is kept.
      return if (themeName == null) null else themeName.replaceFirst("v[0-9]+$".toRegex(), "")
    }

    @JvmStatic
    fun B(prefix: String, itemId: String, params: Bundle?) {
      try {
        // Does nothing when analytics is unavailable. Any exception from logging is printed and
        // never thrown.
        var firebaseAnalytics: FirebaseAnalytics? = MainApplication2.getFirebaseAnalyticsIfEnabled()
        if (firebaseAnalytics == null) {
          return
        } else {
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
          // A null prefix or eventName is written into the event name as the text "null".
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
        if (ch in 'A'..'Z') {
          val chars = text.toCharArray()
          while (index < length) {
            val c = chars[index]
            if (c in 'A'..'Z') {
              // Flipping bit 0x20 maps 'A'..'Z' onto 'a'..'z', so 'Q' (81) becomes 'q' (113).
              // Characters outside ASCII are never changed.
              chars[index] = (c.code xor 0x20).toChar()
            }
            index++
          }
          return String(chars)
        }
        index++
      }
      // No upper-case letter was found, so the same instance is returned.
      return text
    }

    // Upper-cases ASCII letters only, copying the string on the first lower-case letter
    @JvmStatic
    fun F(text: String): String {
      val length = text.length
      var index = 0
      while (index < length) {
        if (s(text[index])) {
          val chars = text.toCharArray()
          while (index < length) {
            val c = chars[index]
            if (s(c)) {
              // Flipping bit 0x20 maps 'a'..'z' onto 'A'..'Z', so 'q' (113) becomes 'Q' (81).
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

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, T> (suspend R.() -> T).G(receiver: R, completion: Continuation<T>): Any? {
      val context = completion.context
      // EmptyCoroutineContext gets the restricted wrapper; any other context is carried into the
      // wrapper.
      val continuation: Any =
        if (context === EmptyCoroutineContext) RestrictedCompletionWrapper(completion) else CompletionWrapper(completion, context)
      // The suspend lambda is called with the receiver and the wrapper as its continuation. Its
      // result, either a value or the coroutine suspension marker, is returned as-is.
      return (this as Function2<R, Any, Any?>).invoke(receiver, continuation)
    }

    @JvmStatic
    fun a(callable: Callable<*>): Scheduler {
      // Any throwable from call(), including the null check's, goes to
      // ExceptionHelper.wrapOrThrow, and its result is thrown.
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

    // True when range lies completely inside this span
    @JvmStatic
    fun LongSpan.d(range: LongSpan): Boolean {
      val start = this.start
      val rangeStart = range.start
      // Both ends are inclusive. Example: [2, 10] contains [2, 10] and [5, 5], but not [1, 4] or
      // [3, 11].
      if (start <= rangeStart) {
        val end = this.end
        if (rangeStart <= end) {
          val rangeEnd = range.end
          if (start <= rangeEnd && rangeEnd <= end) {
            return true
          }
        }
      }
      return false
    }

    @JvmStatic
    fun String.e(contentType: MediaType?): ByteArrayRequestBody {
      var charset = Charsets.UTF_8
      var finalContentType = contentType
      // If the content type names no charset, the text is encoded as UTF-8 and the type is
      // re-parsed with "; charset=utf-8" appended. A parse failure leaves the body with no content
      // type at all. A declared charset is used as given.
      if (contentType != null) {
        val resolvedCharset = contentType.charset(null)
        if (resolvedCharset == null) {
          finalContentType = try {
            MediaTypeParser.parse("$contentType; charset=utf-8")
          } catch (e: IllegalArgumentException) {
            null
          }
        } else {
          charset = resolvedCharset
        }
      }
      val bytes = toByteArray(charset)
      val length = bytes.size
      HttpUtil.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
      return ByteArrayRequestBody(finalContentType, length, bytes, 0)
    }

    @JvmStatic
    fun f(glide: b_2, modules: List<*>): k_2 {
      val bitmapPool = glide.a
      val glideContext = glide.c
      val applicationContext = glideContext.applicationContext
      val experiments = glideContext.h
      val registry = k_2()
      val defaultParser = DefaultHeaderParser()
      val parserRegistry = registry.g
      // The parser list is changed while holding the parser registry's own monitor.
      synchronized(parserRegistry) {
        parserRegistry.parsers.add(defaultParser)
      }
      val sdkInt = Build.VERSION.SDK_INT
      // ExifHeaderParser is added only from API 27; the default parser is always present.
      if (sdkInt >= 27) {
        registry.k(ExifHeaderParser())
      }
      val resources = applicationContext.resources
      val parsers = registry.f()
      val arrayPool = glide.d
      val byteBufferGifDecoder = ByteBufferGifDecoder(applicationContext, parsers, bitmapPool, arrayPool)
      val parcelVideoDecoder = VideoBitmapDecoder(bitmapPool, ParcelFrameInitializer(1))
      val downsampler = Downsampler(registry.f(), resources.displayMetrics, bitmapPool, arrayPool)
      val byteBufferBitmapDecoder: ResourceDecoder<ByteBuffer, Bitmap>
      val streamBitmapDecoder: ResourceDecoder<InputStream, Bitmap>
      // The ImageDecoder-based decoders are used only from API 28, and only when experiments.b
      // holds the c_2 key. Otherwise both ByteBuffer and InputStream decoding go through the
      // shared Downsampler.
      if (sdkInt >= 28 && experiments.b.containsKey(c_2::class.java)) {
        streamBitmapDecoder = ImageDecoderBitmapDecoder(1)
        byteBufferBitmapDecoder = ImageDecoderBitmapDecoder(0)
      } else {
        byteBufferBitmapDecoder = DownsamplerDecoder(downsampler, 0)
        streamBitmapDecoder = BitmapDecoderAdapter(2, downsampler, arrayPool)
      }
      if (sdkInt >= 28) {
        registry.d("Animation", InputStream::class.java, Drawable::class.java, AnimatedImageDecoder(u0_2(20, parsers, arrayPool), 1))
        registry.d("Animation", ByteBuffer::class.java, Drawable::class.java, AnimatedImageDecoder(u0_2(20, parsers, arrayPool), 0))
      }
      val uriDrawableDecoder = UriDrawableDecoder(applicationContext)
      val resourceStreamFactory = ResourceStreamFactory(resources, 27)
      val resourceUriFactory = ResourceOrAssetFactory(resources, 1)
      val resourceDescriptorFactory = ResourceDescriptorFactory(resources, 25)
      val resourceAssetDescriptorFactory = ResourceAssetDescriptorFactory(resources)
      val bitmapEncoder = BitmapEncoder(arrayPool)
      val bitmapBytesTranscoder = BitmapBytesTranscoder(1)
      val gifBytesTranscoder = GifDrawableBytesTranscoder(1)
      val contentResolver = applicationContext.contentResolver
      registry.b(ByteBuffer::class.java, SimpleLoaderFactory(5))
      registry.b(InputStream::class.java, StreamSupport(arrayPool))
      registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
      registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
      val fingerprint = Build.FINGERPRINT
      // Parcel file descriptor decoding through the Downsampler is skipped when the build
      // fingerprint is "robolectric". The video decoder below is registered either way.
      if ("robolectric" != fingerprint) {
        registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, DownsamplerDecoder(downsampler, 1))
      }
      registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
      registry.d("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java, VideoBitmapDecoder(bitmapPool, AssetFrameInitializer(0)))
      val unitFactory = SimpleLoaderFactory.UNIT
      registry.a(Bitmap::class.java, Bitmap::class.java, unitFactory)
      registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, UnitDecoder(0))
      registry.c(Bitmap::class.java, bitmapEncoder)
      registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, byteBufferBitmapDecoder))
      registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, streamBitmapDecoder))
      registry.d("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, parcelVideoDecoder))
      registry.c(BitmapDrawable::class.java, u0_2(7, bitmapPool, bitmapEncoder))
      registry.d("Animation", InputStream::class.java, GifDrawable::class.java, StreamGifDecoder(parsers, byteBufferGifDecoder, arrayPool))
      registry.d("Animation", ByteBuffer::class.java, GifDrawable::class.java, byteBufferGifDecoder)
      registry.c(GifDrawable::class.java, IndexedFactory(6))
      registry.a(GifDecoder::class.java, GifDecoder::class.java, unitFactory)
      registry.d("Bitmap", GifDecoder::class.java, Bitmap::class.java, GifFrameBitmapDecoder(bitmapPool))
      registry.d("legacy_append", Uri::class.java, Drawable::class.java, uriDrawableDecoder)
      registry.d("legacy_append", Uri::class.java, Bitmap::class.java, BitmapDecoderAdapter(1, uriDrawableDecoder, bitmapPool))
      registry.i(com.bumptech.glide.load.data.h_2(2))
      registry.a(File::class.java, ByteBuffer::class.java, SimpleLoaderFactory(6))
      registry.a(File::class.java, InputStream::class.java, FileLoaderFactory(SimpleLoaderFactory(9), 7))
      registry.d("legacy_append", File::class.java, File::class.java, UnitDecoder(2))
      registry.a(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(SimpleLoaderFactory(8), 7))
      registry.a(File::class.java, File::class.java, unitFactory)
      registry.i(com.bumptech.glide.load.data.m(arrayPool))
      if ("robolectric" != fingerprint) {
        // Uses the same fingerprint gate as the Downsampler entry above.
        registry.i(com.bumptech.glide.load.data.h_2(1))
      }
      // The primitive int class and the boxed Integer class are distinct Class objects. Each
      // resource factory is therefore registered under both, so either model type matches.
      val intClass = Integer.TYPE
      val integerClass = Int::class.javaObjectType
      registry.a(intClass, InputStream::class.java, resourceStreamFactory)
      registry.a(intClass, ParcelFileDescriptor::class.java, resourceDescriptorFactory)
      registry.a(integerClass, InputStream::class.java, resourceStreamFactory)
      registry.a(integerClass, ParcelFileDescriptor::class.java, resourceDescriptorFactory)
      registry.a(integerClass, Uri::class.java, resourceUriFactory)
      registry.a(intClass, AssetFileDescriptor::class.java, resourceAssetDescriptorFactory)
      registry.a(integerClass, AssetFileDescriptor::class.java, resourceAssetDescriptorFactory)
      registry.a(intClass, Uri::class.java, resourceUriFactory)
      registry.a(String::class.java, InputStream::class.java, UriLoaderFactory(28))
      registry.a(Uri::class.java, InputStream::class.java, UriLoaderFactory(28))
      registry.a(String::class.java, InputStream::class.java, SimpleLoaderFactory(12))
      registry.a(String::class.java, ParcelFileDescriptor::class.java, SimpleLoaderFactory(11))
      registry.a(String::class.java, AssetFileDescriptor::class.java, SimpleLoaderFactory(10))
      registry.a(Uri::class.java, InputStream::class.java, StreamSupport(applicationContext.assets))
      registry.a(Uri::class.java, AssetFileDescriptor::class.java, ResourceOrAssetFactory(applicationContext.assets, 0))
      registry.a(Uri::class.java, InputStream::class.java, MediaStoreImageLoaderFactory(applicationContext))
      registry.a(Uri::class.java, InputStream::class.java, MediaStoreVideoLoaderFactory(applicationContext))
      // The scoped media store loaders are registered only from API 29.
      if (sdkInt >= 29) {
        registry.a(Uri::class.java, InputStream::class.java, ScopedMediaStoreLoaderFactory(applicationContext, InputStream::class.java))
        registry.a(Uri::class.java, ParcelFileDescriptor::class.java, ScopedMediaStoreLoaderFactory(applicationContext, ParcelFileDescriptor::class.java))
      }
      registry.a(Uri::class.java, InputStream::class.java, StreamUriLoaderFactory(contentResolver))
      registry.a(Uri::class.java, ParcelFileDescriptor::class.java, ResourceBoundFactory(contentResolver, 25))
      registry.a(Uri::class.java, AssetFileDescriptor::class.java, UriLoaderFactory(contentResolver, 29))
      registry.a(Uri::class.java, InputStream::class.java, SimpleLoaderFactory(13))
      registry.a(URL::class.java, InputStream::class.java, IndexedFactory(1))
      registry.a(Uri::class.java, File::class.java, MediaStoreFileLoaderFactory(applicationContext, false))
      registry.a(UrlModel::class.java, InputStream::class.java, UrlStreamLoaderFactory(1))
      val byteArrayClass = ByteArray::class.java
      registry.a(byteArrayClass, ByteBuffer::class.java, SimpleLoaderFactory(2))
      registry.a(byteArrayClass, InputStream::class.java, SimpleLoaderFactory(4))
      registry.a(Uri::class.java, Uri::class.java, unitFactory)
      registry.a(Drawable::class.java, Drawable::class.java, unitFactory)
      registry.d("legacy_append", Drawable::class.java, Drawable::class.java, UnitDecoder(1))
      registry.j(Bitmap::class.java, BitmapDrawable::class.java, ResourceBoundFactory(resources, 8))
      registry.j(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
      registry.j(Drawable::class.java, byteArrayClass, DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, 22, gifBytesTranscoder))
      registry.j(GifDrawable::class.java, byteArrayClass, gifBytesTranscoder)
      // Decoding video frames from a ByteBuffer is registered only from API 23.
      if (sdkInt >= 23) {
        val byteBufferVideoDecoder = VideoBitmapDecoder(bitmapPool, ByteBufferFrameInitializer())
        registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
        registry.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, BitmapDecoderAdapter(resources, byteBufferVideoDecoder))
      }
      // A non-empty module list is not supported
      val iterator = modules.iterator()
      if (iterator.hasNext()) {
        androidx.privacysandbox.ads.adservices.adselection.a_2.C(iterator.next())
        throw NullPointerException()
      }
      return registry
    }

    @JvmStatic
    fun <R, T> (suspend R.() -> T).g(receiver: R, completion: Continuation<T>): Continuation<Unit> {
      // A lambda that is already a BaseContinuation builds its own continuation for the receiver
      // and completion. Any other lambda is wrapped, using the restricted form for
      // EmptyCoroutineContext.
      return if (this is BaseContinuation) {
        create(receiver, completion)
      } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
          RestrictedBlockContinuation(this, receiver, completion)
        } else {
          BlockContinuation(completion, context, this, receiver)
        }
      }
    }

    @JvmStatic
    fun h(trackSelection: TrackSelection): FallbackOptions {
      // One elapsedRealtime snapshot is used for every track, so all exclusions are judged at the
      // same instant.
      val nowMs = SystemClock.elapsedRealtime()
      val numberOfTracks = trackSelection.length()
      var numberOfExcludedTracks = 0
      for (index in 0 until numberOfTracks) {
        if (trackSelection.isExcluded(index, nowMs)) {
          numberOfExcludedTracks++
        }
      }
      return FallbackOptions(1, 0, numberOfTracks, numberOfExcludedTracks)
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
          // Folding with or 0x20 and then subtracting 'a' gives 0..25 only for letters. Anything
          // below 'a' goes negative and wraps to a large char, so one >= 26 check rejects both
          // sides of the range. Example: 'Q' (81 | 32 = 113) and 'q' both give 16 and match, while
          // '@' (64 | 32 = 96) gives -1, wraps to 0xFFFF and fails. Non-letters that fold alike,
          // such as '@' and '`', are rejected the same way.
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
      val application = l(context.applicationContext)
      val isComponentManager = application is GeneratedComponentManager
      val applicationClass = application.javaClass
      // Only an Application implementing GeneratedComponentManager can supply the component; any
      // other Application throws.
      if (!isComponentManager) {
        throw IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: $applicationClass")
      }
      return (application as GeneratedComponentManager).generatedComponent()
    }

    @JvmStatic
    fun l(context: Context): Application {
      if (context is Application) {
        return context
      }
      var current: Context = context
      // Walks the baseContext chain until an Application appears. A chain that ends in a context
      // that is not a wrapper throws.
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
      // A name that already ends in 'v' plus digits, or is exactly "default_theme", is returned
      // unchanged. Anything else gets "v27" appended with no separator. Example: "blue" becomes
      // "bluev27", while "bluev30" stays as it is.
      return if (!themeName.matches(".*v[0-9]+$".toRegex()) && themeName != "default_theme") themeName + "v27" else themeName
    }

    @JvmStatic
    fun TimeOfDay.o(context: Context, duration: TimeDuration): String {
      val text: String
      // The default duration shows only the start time. Any other duration shows the start and an
      // end computed as this time plus duration.
      if (duration != DurationOptions.DEFAULT.duration) {
        val end: TimeOfDay = plus(duration)
        text = context.getString(2131953626, formatHourMinute(), end.formatHourMinute())
      } else {
        text = context.getString(2131953381, formatHourMinute())
      }
      return text
    }

    // Reads the number after the last 'v', falling back to 27
    @JvmStatic
    fun q(themeName: String): Int {
      // Only the text after the last 'v' counts, and it must be all digits. Example: "bluev30"
      // gives 30, while "v30lv" and "blue" give 27. A digit run too long for Int makes toInt throw
      // NumberFormatException.
      var lastVIndex: Int = themeName.lastIndexOf('v')
      if (lastVIndex != -1) {
        lastVIndex++
        val suffix: String = themeName.substring(lastVIndex)
        if (suffix.isNotEmpty() && suffix.matches("[0-9]+$".toRegex())) {
          return suffix.toInt()
        }
      }
      return 27
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> Continuation<T>.r(): Continuation<T> {
      // A continuation that is not an InterceptableContinuation, or whose intercepted() gives
      // null, is returned unchanged.
      val interceptable = this as? InterceptableContinuation
      if (interceptable != null) {
        val intercepted = interceptable.intercepted() as Continuation<T>?
        if (intercepted != null) {
          return intercepted
        }
      }
      return this
    }

    @JvmStatic
    fun s(c: Char): Boolean {
      return c in 'a'..'z'
    }

    @JvmStatic
    fun t(context: Context): Boolean? {
      val manufacturer = Build.MANUFACTURER
      // Two manufacturers, matched by name ignoring case, are checked through their own system
      // setting, read as on when above zero. If that setting cannot be read, the result is false.
      // Every other device asks PowerManager. The result is never null.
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
      return false
    }

    @JvmStatic
    fun v(list: List<SearchResultResponseModel>): ArrayList<SearchResultEntity> {
      // Pre-sized to the input. A missing image becomes an empty string and a missing badge stays
      // null.
      val entities = ArrayList<SearchResultEntity>(list.size)
      for (model in list) {
        val badge = model.badge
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
      val sessions = map { log ->
        val session = log.session
        val queries = log.queries.map { queryLog ->
          val query = queryLog.query
          // Missing categories become an empty list. Sessions, queries and actions keep their
          // input order.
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

    @JvmStatic
    fun x(throwable: Throwable?) {
      // Handles an error that has nowhere to go. Null becomes a NullPointerException, and the
      // listed exception types pass through unchanged. Any other type is wrapped in
      // UndeliverableException with the original as its cause. The result is printed and then
      // handed to the current thread's uncaught exception handler.
      var error = throwable
      if (error == null) {
        error = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
      } else if (error !is OnErrorNotImplementedException && error !is MissingBackpressureException
        && error !is IllegalStateException && error !is NullPointerException
        && error !is IllegalArgumentException && error !is CompositeException
      ) {
        error = UndeliverableException(
          "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | $error",
          error
        )
      }
      error.printStackTrace()
      val thread = Thread.currentThread()
      thread.uncaughtExceptionHandler.uncaughtException(thread, error)
    }

    // Each seek point takes 18 bytes; a sample number of -1 ends the table early
    @JvmStatic
    fun z(data: ParsableBytes): SeekTable {
      data.skipBytes(1)
      val length = data.readUnsignedInt24()
      // The 24-bit length after the skipped header byte counts only the seek point bytes.
      // tableEndPosition marks where the block ends, so the final skip lands there whether the
      // loop stops at a placeholder or leaves a remainder. Example: length 40 holds 2 points (36
      // bytes), and the 4 spare bytes are skipped at the end.
      val tableEndPosition = data.position.toLong() + length
      val numberOfSeekPoints = length / 18
      var sampleNumbers = LongArray(numberOfSeekPoints)
      var offsets = LongArray(numberOfSeekPoints)
      for (index in 0 until numberOfSeekPoints) {
        val sampleNumber = data.readLong()
        if (sampleNumber == -1L) {
          // Trims both arrays to the points read so far. The placeholder's offset and count bytes
          // are left for the final skip.
          sampleNumbers = Arrays.copyOf(sampleNumbers, index)
          offsets = Arrays.copyOf(offsets, index)
          break
        }
        sampleNumbers[index] = sampleNumber
        offsets[index] = data.readLong()
        // Skips each point's 2-byte sample count; only the sample number and offset are kept.
        data.skipBytes(2)
      }
      data.skipBytes((tableEndPosition - data.position).toInt())
      return SeekTable(sampleNumbers, offsets)
    }
  }
}
