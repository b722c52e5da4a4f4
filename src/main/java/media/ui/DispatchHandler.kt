/*
 * One class implements many unrelated callback interfaces, and the constructor's kind value picks
 * which branch each callback runs. Methods without a branch ignore kind. The kind values tested
 * here are 1, 3, 12–14, 19–21, 23, 24, 26 and 28, and any other value falls to that method's else
 * branch. The callbacks share no state besides kind and can be called in any order. The static
 * createExtractor is separate: it picks a WebM or TS extractor from a format's MIME type and wraps
 * it in a ChunkExtractor.
 */
package media.ui

import io.reactivex.internal.functions.ObjectHelper

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.ui.widget.CustomSnackbar
import app.ui.widget.SnackbarActionListener
import com.bumptech.glide.c_2
import com.google.firebase.FirebaseCommonRegistrar
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import com.prilavel.payment.paymentlog.view.PaymentLogFragment
import content.ContentItem
import dialog.PermissionDenyListener
import lifecycle.ReleasableHandler
import media.ads.AdGroup
import media.ads.Extra
import media.chunk.ChunkExtractor
import media.common.BundleParser
import media.common.Bundleable
import media.common.MediaFormat
import media.extractor.Extractor
import media.extractor.ExtractorOutput
import media.metadata.MediaTypeMatcher
import media.ts.TsExtractor
import media.util.MimeTypes
import media.webm.WebmExtractor
import platform.VersionExtractor
import reactive.ActionRunnable
import io.reactivex.functions.Consumer
import reactive.Function
import io.reactivex.functions.Predicate
import records.Entry
import records.Holder
import streams.IterableSource
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList

// kind selects which behaviour each of the implemented callbacks performs
class DispatchHandler(@JvmField val kind: Int): Consumer<Any>, MediaTypeMatcher,
                PermissionDenyListener, Function<Any, Any>,
                SnackbarActionListener, ConstructorSupplier, BundleParser, Predicate<Any>, ActionRunnable,
                VersionExtractor, ReleasableHandler {
    /**
     * Kinds 19 and 21 log a fixed error and ignore o. Kind 26 requires a String and any other kind
     * requires a Boolean; otherwise the cast throws ClassCastException.
     */
    override fun accept(o: Any) {
        when (kind) {
            19 -> Log.e("FIAM.Headless", "Impression store write failure")
            21 -> Log.e("FIAM.Headless", "Rate limiter client write failure")
            26 -> c_2.p("Event Triggered: " + o as String)
            else -> c_2.q("App foreground rate limited ? : " + o as Boolean)
        }
    }

    /**
     * The result type depends on kind: 23 extracts from an Entry, 24 wraps a List in an
     * IterableSource, and other kinds unwrap a Holder. A wrong input type throws
     * ClassCastException.
     */
    override fun apply(o: Any) = when (kind) {
        23 -> (o as Entry).extract()
        24 -> {
            val list = o as List<*>
            ObjectHelper.requireNonNull(list, "source is null")
            IterableSource(list, 0)
        }
        else -> (o as Holder).unwrap()
    }

    override fun describeEnvironment(context: Context): String {
        // Any kind other than 12–14 reports the installer package name passed through
        // FirebaseCommonRegistrar.a, or an empty string when getInstallerPackageName returns null.
        return when (kind) {
            // Missing application info yields an empty string rather than null.
            12 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            13 ->
                if (Build.VERSION.SDK_INT >= 24)
                    context.applicationInfo?.minSdkVersion?.toString() ?: ""
                else ""
            14 -> {
                val version = Build.VERSION.SDK_INT
                val pm = context.packageManager
                // Checks run in order and the first match wins, so a device reporting both the
                // television and watch features returns "tv". Automotive is only queried on API 23
                // or later, and embedded only on API 26 or later.
                when {
                    pm.hasSystemFeature("android.hardware.type.television") -> "tv"
                    pm.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    version >= 23
                            && pm.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    version >= 26
                            && pm.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            else -> context.packageManager.getInstallerPackageName(context.packageName)
                ?.let { FirebaseCommonRegistrar.a(it) } ?: ""
        }
    }

    /**
     * Kind 1 rebuilds an Extra and any other kind rebuilds an AdGroup. Absent array or list keys
     * become empty arrays instead of null.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            1 -> {
                val adGroupBundleList = bundle.getParcelableArrayList<Bundle>(
                    Extra.FIELD_AD_GROUPS
                )
                // A missing ad group list gives an Extra with no ad groups; otherwise each bundle
                // is parsed through AdGroup.CREATOR, keeping list order.
                val adGroups =
                    if (adGroupBundleList == null) arrayOf<AdGroup>()
                    else Array(adGroupBundleList.size) {
                        AdGroup.CREATOR.fromBundle(adGroupBundleList[it]) as AdGroup
                    }
                // Absent keys default to a resume position of 0, the given constant for content
                // duration, and 0 remaining ads.
                Extra(
                    adGroups,
                    bundle.getLong(Extra.FIELD_AD_RESUME_POSITION_US, 0L),
                    bundle.getLong(Extra.FIELD_CONTENT_DURATION_US, -9223372036854775807L),
                    bundle.getInt(Extra.FIELD_REMAINING_AD_COUNT_IN_AD_GROUP, 0)
                )
            }
            else -> AdGroup(
                    bundle.getLong(AdGroup.FIELD_AD_GROUP_TIME_US),
                    bundle.getInt(AdGroup.FIELD_AD_COUNT),
                    bundle.getInt(AdGroup.FIELD_AD_GROUP_FADE_IN_TYPE),
                    bundle.getIntArray(AdGroup.FIELD_AD_GROUP_TYPE) ?: IntArray(0),
                    bundle.getParcelableArrayList<Uri>(AdGroup.FIELD_AD_GROUP_URIS)?.toTypedArray() ?: arrayOf(),
                    bundle.getLongArray(AdGroup.FIELD_AD_DURATIONS_US) ?: LongArray(0),
                    bundle.getLong(AdGroup.FIELD_CONTENT_DURATION_US),
                    bundle.getBoolean(AdGroup.FIELD_AD_RESUME_POSITION_US)
                )
        }
    }

    /**
     * Reflection failures such as a missing class or method, an access error or an invocation
     * error propagate to the caller as the declared exceptions.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun getExtractorConstructor(): Constructor<out Extractor>? {
        // Any kind other than 3 returns MidiExtractor's no-argument constructor without an
        // availability check.
        return when (kind) {
            3 -> {
                // Comparing with the literal true means a null or non-Boolean result from
                // isAvailable counts as unavailable and returns null. An available library yields
                // FlacExtractor's constructor that takes one Int.
                if (true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                    Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(Int::class.java)
                else null
            }
            else -> Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(Extractor::class.java).getConstructor()
        }
    }

    /**
     * Ignores kind; o must be a Boolean.
     */
    override fun onDenied(o: Any) = PaymentLogFragment.onManageBackResult(o as Boolean)

    /**
     * Kind 28 passes values that are false. Other kinds pass a ContentItem only when both its
     * title and details text are non-empty, since TextUtils.isEmpty treats null as empty.
     */
    override fun test(o: Any) = when (kind) {
        28 -> !(o as Boolean)
        else -> !(TextUtils.isEmpty((o as ContentItem).title)
                || TextUtils.isEmpty(o.details.text))
    }


    // Accepts "COMM" and "MLLT" frames; in version 2 the last character is not checked
    override fun onMediaTypeFound(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))
    }

    /**
     * Ignores kind and forwards the snackbar unchanged.
     */
    override fun onSnackBarActionClick(customSnackbar: CustomSnackbar) = AddEventMemberFragment.displaySnackBar(customSnackbar)

    /**
     * release and complete do nothing for every kind.
     */
    override fun release() = Unit

    /**
     * Kind 20 logs the impression store success message; every other kind logs the rate limiter
     * message.
     */
    override fun run() = when (kind) {
        20 -> c_2.p("Impression store write success")
        else -> c_2.p("Rate limiter client write success")
    }

    override fun complete() = Unit

    companion object {
        @JvmStatic
        fun createExtractor(kind: Int, format: MediaFormat, allowMp4: Boolean, closedCaptionFormats: ArrayList<MediaFormat>?, output: ExtractorOutput?): ChunkExtractor? {
            val mimeType = format.sampleMimeType
            if (MimeTypes.isUnsupportedMime(mimeType)) return null
            // Prefix matching lets MIME types with parameters match: "audio/webm; codecs=opus"
            // picks WebmExtractor. A null MIME type that passes the support check falls to the TS
            // branch.
            val extractor: Extractor = if (mimeType?.startsWith("video/webm") ?: false
                || mimeType?.startsWith("audio/webm") ?: false
                || mimeType?.startsWith("application/webm") ?: false
                || mimeType?.startsWith("video/x-matroska") ?: false
                || mimeType?.startsWith("audio/x-matroska") ?: false
                || mimeType?.startsWith("application/x-matroska") ?: false
            ) {
                WebmExtractor(1)
            } else {
                // allowMp4 maps to flag value 4 for TsExtractor and otherwise no flags are set.
                // closedCaptionFormats and output are passed through unchanged.
                val flags = if (allowMp4) 4 else 0
                TsExtractor(flags, null, null, closedCaptionFormats, output)
            }
            return ChunkExtractor(extractor, kind, format)
        }
    }
}
