/*
 * Adapts one object to many callback, reader and index roles. Each instance holds an untyped
 * payload, and every instance method casts it to the type its role needs, so an instance only
 * works for the methods that match the payload it was built with; any other call fails with
 * ClassCastException. The constructors set kind and payload, and onPaymentResult reads kind to
 * decide where a result goes. The ByteBuffer constructor feeds readUnsignedByte,
 * readUnsignedShort, readBytes and skip, which all advance that one buffer's position. The
 * companion adds stateless helpers for HTML parsing and for building an AES decrypt cipher from a
 * stored password.
 */
package app.calendar2

import android.content.Context
import android.graphics.Path
import android.util.Log

import anim.KeyframeAnimation
import anim.PathKeyframeAnimation
import anim.ValueKeyframeAnimation

import animatable.EventListener

import buffer.BodyBuffer

import bytes.ParsableByteArray

import collect.ItemList
import collect.ItemSource

import com.google.android.exoplayer2.metadata.Metadata
import com.lany.picker.HMPicker
import com.lany.picker.NumberPicker
import com.prilavel.ads.data.model.AdsResponse
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import com.prilavel.payment.charity.data.model.SliderModel
import com.prilavel.search.ui.search.adapter.SearchAdapterListener
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel
import com.telnono.lib.mpl.view.CardToCardInitiator

import config.PaymentConfig

import contact.Contact

import errors.InvalidTypeException

import extractor.ExtractorInput

import id3.FramePredicate
import id3.Id3Decoder

import image.EndOfFileException
import image.HeaderReader

import keyframe.Keyframe

import listener.ActionListener

import manifest.SegmentUri

import member.ContactUpdateListener
import app.bottomsheet.MemberSheetCallback

import model.ResultItem

import network.ResponseListener

import payment.CanceledResult
import payment.CompletedResult
import payment.ExpiredResult
import payment.FailedResult
import payment.PaymentResult
import payment.PaymentResultListener
import payment.PaymentStateListener

import playback.PlaybackListener

import pool.ObjectPool

import presenter.CardPaymentPresenter
import presenter.PaymentResultPresenter

import reveal.ProgressListener
import reveal.RevealView

import segment.SegmentIndex

import selection.SelectionTracker

import status.ResultState

import java.io.EOFException
import java.io.IOException
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.EnumSet

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray
import org.json.JSONObject

class CryptoUtils : PlaybackListener, HeaderReader, com.google.gson.internal.o, com.lany.picker.i_2,
    SearchAdapterListener,
    ActionListener, EventListener, ResponseListener, PaymentResultListener, PaymentStateListener,
    PaymentResponseListener, SegmentIndex, ProgressListener, ContactUpdateListener, MemberSheetCallback {

    /**
     * Fixed at construction. Kind 13 routes payment results to the card-to-card view, and in the
     * kind-only constructor the kind selects the default payload.
     */
    @JvmField
    val kind: Int

    /**
     * Shared by every role and exposed as a mutable Java field, so it can be replaced after
     * construction. Each method assumes it holds exactly the type it casts to.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    companion object {

        @JvmStatic
        fun parseHtml(html: String, baseUri: String?): org.jsoup.nodes.Document {
            // A null base URI is rejected here with IllegalArgumentException rather than passed on
            // to Jsoup, which resolves relative links in the parsed document against it.
            if (baseUri == null) {
                throw IllegalArgumentException("BaseURI must not be null")
            }
            return org.jsoup.Jsoup.parse(html, baseUri)
        }

        @JvmStatic
        fun createDecryptCipher(context: Context): Cipher? {
            // Any failure in key derivation, provider lookup or init is caught, printed and turned
            // into a null return, so callers must null-check before decrypting.
            return try {
                val ivSpec = IvParameterSpec(ByteArray(16))
                val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                // The preference stored under KEY_ONLINE_CARD is the PBKDF2 password. The salt,
                // iteration count and key length below must match whatever produced the
                // ciphertext, or the data will not decrypt.
                val password = AppPrefs(context).getString(AppPrefs.KEY_ONLINE_CARD)
                // 65536 rounds of HMAC-SHA1 stretch the password into 256 bits, which is a 32-byte
                // key and so selects AES-256.
                val spec: PBEKeySpec = PBEKeySpec(
                    password.toCharArray(),
                    "c2FiYWJhZA==".toByteArray(charset("UTF-8")),
                    65536,
                    256
                )
                val secret = factory.generateSecret(spec)
                // The derived bytes are rewrapped as an "AES" key because the SecretKey from
                // PBKDF2 is not typed for the AES cipher.
                val secretKey = SecretKeySpec(secret.encoded, "AES")
                // The cipher uses CBC mode with PKCS5 padding, so doFinal strips the padding and
                // can throw BadPaddingException when the key or IV does not match.
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                cipher
            } catch (e: Exception) {
                e.printStackTrace()
                println("Error while decrypting: $e")
                null
            }
        }

    }

    /**
     * Together with the other SegmentIndex overrides, this describes a single seekable segment
     * numbered 0. It starts at time 0, lasts the whole period, and getChunk returns the payload
     * SegmentUri whatever segment number is asked for.
     */
    override fun getFirstSegmentNum(): Long = 0L

    /**
     * Returns a buffer to the deque made for kind 29. It locks the deque itself, the same monitor
     * bodyBuffer uses, and keeps at most 10 buffers, so an eleventh is simply not stored.
     */
    fun offerBuffer(bodyBuffer: BodyBuffer) {
        synchronized(payload as ArrayDeque<BodyBuffer>) {
            if ((payload as ArrayDeque<BodyBuffer>).size < 10) {
                (payload as ArrayDeque<BodyBuffer>).offer(bodyBuffer)
            }
        }
    }

    override fun setProgress(progress: Float) {
        val view = payload as RevealView
        val radius = view.maxRadius * progress
        // The direction decides when updateDirtyBounds runs: before the changes when shrinking and
        // after them when growing. Either way it is called while the larger of the old and new
        // circles is in place.
        val growing = radius > view.radius
        if (!growing) {
            view.updateDirtyBounds()
        }
        val maxAlpha = view.style.alpha * 255.0f
        view.radius = radius
        // fastProgress reaches 1 at progress 2/3, so circle alpha, fade alpha and the growing size
        // saturate early. For example, progress 0.5 gives 0.75 of maxAlpha and a fadeAlpha of 191.
        val fastProgress = 1.5f * progress
        view.circleAlpha = Math.min(maxAlpha, fastProgress * maxAlpha).toInt()
        view.circlePath.reset()
        val path: Path = view.circlePath
        val center = view.center
        path.addCircle(center[0].toFloat(), center[1].toFloat(), view.radius, Path.Direction.CW)
        view.fadeAlpha = Math.min(255.0f, fastProgress * 255.0f).toInt()
        val baseSize = view.baseSize
        if (growing) {
            view.size = Math.min(1.0f, fastProgress) * baseSize
        } else {
            view.size = baseSize * progress
            // When shrinking, offset is multiplied by progress on each call, so the factor
            // compounds over successive frames instead of being applied to a base value.
            view.offset *= progress
        }
        // The icon fades in only over the last 30% of progress. For example, progress 0.85 gives
        // (0.15/0.3)*255 = 127.5, which truncates to 127, and anything below 0.7 gives 0.
        view.iconAlpha = ((if (progress < 0.7f) 0.0f else (progress - 0.7f) / 0.3f) * 255.0f).toInt()
        if (growing) {
            view.updateDirtyBounds()
        }
        view.invalidate(view.dirtyBounds)
    }

    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    /**
     * Always throws com.google.gson.m, built from the payload cast to String and the code 3. No
     * instance is ever returned.
     */
    override fun newInstance(): Any {
        throw com.google.gson.m(payload as String, 3)
    }

    @Throws(IOException::class)
    fun peekId3Data(input: ExtractorInput, framePredicate: FramePredicate?): Metadata? {
        // The payload is the 10-byte scratch array made by the kind 19 constructor, which is
        // exactly one tag header.
        val scratch = payload as ParsableByteArray
        var metadata: Metadata? = null
        var peekedBytes = 0
        // Walks back-to-back tags from the current peek position. It stops at end of input or at
        // the first 10 bytes whose first three bytes are not the tag marker.
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 0x494433 is the "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the version and flag bytes to reach the synchsafe size, which excludes the
            // 10-byte header. That is why 10 is added: a size of 1000 gives a 1010-byte tag.
            scratch.skipBytes(3)
            val frameLength = scratch.readSynchSafeInt()
            val tagLength = frameLength + 10
            // Only the first tag is decoded, from its header and body copied into one array. Later
            // tags are peeked past without decoding but still counted in peekedBytes.
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, frameLength, false)
                metadata = Id3Decoder(framePredicate).decode(tagLength, tagData)
            } else {
                input.advancePeekPosition(frameLength, false)
            }
            peekedBytes += tagLength
        }
        // Rewinds peeking and then advances past every tag found, so on return the peek position
        // sits just after the last tag, counted from the start of the peek window.
        input.peekPosition = 0
        input.advancePeekPosition(peekedBytes, false)
        return metadata
    }

    override fun getTimeUs(segmentNum: Long): Long = 0L

    override fun onComplete() {
        if ((payload as CompleteSettingPrayTimeFragment).isPlay)
            (payload as CompleteSettingPrayTimeFragment).stop()
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    /**
     * Big-endian: the left read runs first and becomes the high byte, so 0x12 then 0x34 gives
     * 0x1234 = 4660. If only one byte remains, it is consumed before EndOfFileException is thrown.
     */
    @Throws(EndOfFileException::class)
    override fun readUnsignedShort(): Int {
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    /**
     * Any value change, whatever the old and new values, requests focus on the picker and toggles
     * hmPicker.k. It also calls d before the toggle and b then a after it, in that fixed order.
     */
    override fun e(picker: NumberPicker, oldValue: Int, newValue: Int) {
        val hmPicker = payload as HMPicker
        hmPicker.d()
        picker.requestFocus()
        hmPicker.k = !hmPicker.k
        hmPicker.b()
        hmPicker.a()
    }

    /**
     * Only the first keyframe decides: a static one yields a ValueKeyframeAnimation with argument
     * 1, otherwise a PathKeyframeAnimation. An empty list throws IndexOutOfBoundsException.
     */
    override fun createReader(): KeyframeAnimation {
        val keyframes = payload as List<Keyframe>
        return if (keyframes[0].isStatic()) {
            ValueKeyframeAnimation(keyframes, 1)
        } else {
            PathKeyframeAnimation(keyframes)
        }
    }

    /**
     * Checks remaining() first, so the buffer's own BufferUnderflowException never escapes.
     * Masking with 0xFF turns a stored -1 into 255.
     */
    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        val buffer = payload as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfFileException()
        }
        return (buffer.get().toInt() and 0xFF).toShort()
    }

    override fun onPaymentResult(status: PaymentResult) {
        // The default is -1 for kind 13 and 0 otherwise, and any result type not listed below
        // keeps it. Completed, failed, canceled and expired map to 2, 1000, 1001 and 1002.
        var result = if (kind == 13) -1 else 0

        if (status is CompletedResult) {
            result = 2
        } else if (status is FailedResult) {
            result = 1000
        } else if (status is CanceledResult) {
            result = 1001
        } else if (status is ExpiredResult) {
            result = 1002
        }

        // Kind 13 passes the code to the presenter's view cast to CardToCardInitiator. Every other
        // kind opens the presenter's result dialogs with the code and the presenter's items.
        if (kind == 13) {
            val view = CardPaymentPresenter.getView(payload as CardPaymentPresenter)
            (view as CardToCardInitiator).d(null, result)
        } else {
            val presenter = payload as CardPaymentPresenter
            presenter.showResultDialogs(-1, result, null, null, presenter.items, true)
        }
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    override fun onMembersLoaded(contact: Contact) {
        (payload as AddEventMemberFragment).viewModel.updateContact(contact)
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long =
        -9223372036854775807L

    override fun getStreamList(): List<*> {
        return payload as List<*>
    }

    override fun getChunk(segmentNum: Long): SegmentUri {
        return payload as SegmentUri
    }

    /**
     * On error the contact is added to the view model by name and phone, whereas onMembersLoaded
     * updates it.
     */
    override fun onMemberError(contact: Contact) {
        val viewModel: AddEventMemberViewModel = (payload as AddEventMemberFragment).viewModel
        val phone = contact.phone
        viewModel.addContact(contact.name, phone)
    }

    /**
     * True only for exactly one keyframe that is static, the same case in which createReader picks
     * the value animation.
     */
    override fun isSingleItem(): Boolean {
        val keyframes = payload as List<Keyframe>
        return keyframes.size == 1 && keyframes[0].isStatic()
    }

    override fun onError(list: List<*>?, code: Int, requestType: String) {
    }

    /**
     * Converts each AdsResponse into a SliderModel in order, with the id turned into a string. It
     * publishes the list with postValue, which may be called from a background thread.
     */
    override fun onSuccess(response: Any, code: Int, requestType: String) {
        val body = ArrayList<SliderModel>()
        for (item in response as List<AdsResponse>) {
            val slider = SliderModel(
                item.id.toString(),
                item.image,
                item.title,
                item.link,
                item.linkType,
                item.description
            )
            body.add(slider)
        }
        (payload as SelectSoundViewModel)._slider.postValue(body)
    }

    override fun onCancel() {
    }

    /**
     * Copies up to byteCount bytes into the start of bytes. For example, 5 remaining and 8
     * requested gives 5. It returns -1 when nothing can be copied, which also happens when
     * byteCount is 0.
     */
    override fun readBytes(byteCount: Int, bytes: ByteArray): Int {
        val buffer = payload as ByteBuffer
        val count: Int = Math.min(byteCount, buffer.remaining())
        if (count == 0) {
            return -1
        }
        buffer.get(bytes, 0, count)
        return count
    }

    /**
     * Only selection is forwarded to the tracker; a deselect event changes nothing.
     */
    fun onSelectionChanged(position: Int, selected: Boolean) {
        val tracker = payload as SelectionTracker
        if (selected) {
            tracker.select(position)
        }
    }

    /**
     * Clamps to what remains: skipping 100 with 40 left moves the position by 40 and returns 40.
     */
    override fun skip(bytesToSkip: Long): Long {
        val buffer = payload as ByteBuffer
        val skipped = Math.min(buffer.remaining().toLong(), bytesToSkip).toInt()
        buffer.position(buffer.position() + skipped)
        return skipped.toLong()
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

    override fun onPaymentResponse(response: Any?) {
        val json = response as JSONObject
        // These defaults stand in for missing fields. Each lookup has its own try, so an absent
        // Message does not stop Status or Data from being read.
        var message: String? = "Message Null"
        var status = -1

        try {
            message = json.getString("Message")
        } catch (e: Exception) {
        }

        try {
            // Status passes through Short, so out-of-range values wrap: 65536 becomes 0 and would
            // be treated as success.
            status = json.getInt("Status").toShort().toInt()
        } catch (e: Exception) {
        }
        var data = "Server Error 1001"

        try {
            data = json.getString("Data")
        } catch (e: Exception) {
        }

        val presenter = payload as PaymentResultPresenter
        try {
            // Status 0 is the success path. Data must then be an object holding AutoConfirm;
            // otherwise the outer catch shows the 1001 error dialog.
            if (status == 0) {
                presenter.resultItems.clear()
                val dataObject = json.getJSONObject("Data")
                PaymentConfig.autoConfirm = dataObject.getBoolean("AutoConfirm")
                try {
                    // The Message text itself is parsed as a JSON array of key/value objects, each
                    // added as a ResultItem. If parsing fails, including partway through, the
                    // catch adds one fixed result item on top of any items already added.
                    val jsonArray = JSONArray(message)
                    var index = 0

                    while (true) {
                        if (index >= jsonArray.length()) {
                            break
                        }

                        val entry = jsonArray.getJSONObject(index)
                        val item = ResultItem()
                        item.key = entry.getString("key")
                        item.value = entry.getString("value")

                        try {
                            // An entry whose key equals the fixed result key also replaces message
                            // with that entry's value, which then becomes the dialog message.
                            if (entry.getString("key") == "\u0646\u062a\u06cc\u062c\u0647") {
                                val value: String = entry.getString("value")
                                message = value
                            }
                        } catch (e: Exception) {
                        }

                        if (message == null) {
                            if (status == 0) {
                                message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                            } else {
                                message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                            }
                        }
                        presenter.resultItems.add(item)
                        ++index
                    }
                } catch (e: Exception) {
                    if (status == 0) {
                        val successItem = ResultItem()
                        successItem.key = "\u0646\u062a\u06cc\u062c\u0647"
                        successItem.value = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                        presenter.resultItems.add(successItem)
                        message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                    } else {
                        val errorMessage = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                        val errorItem = ResultItem()
                        errorItem.key = "\u0646\u062a\u06cc\u062c\u0647"
                        errorItem.value = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                        presenter.resultItems.add(errorItem)

                        message = errorMessage
                    }
                }
            } else {
                // A non-zero status replaces the list with a single item holding the server
                // message, or its default text.
                presenter.resultItems.clear()
                val item = ResultItem()
                item.key = "\u0646\u062a\u06cc\u062c\u0647"
                item.value = message
                presenter.resultItems.add(item)
            }
        } catch (e: Exception) {
            // Shows the error dialog with code 1001 and whatever items were collected so far, then
            // returns so the normal dialog is not shown as well.
            e.printStackTrace()
            (payload as PaymentResultPresenter).showResultDialogs(
                null, null, -1,
                1001, true, (payload as PaymentResultPresenter).resultItems
            )
            return
        }

        // On the normal path the dialog gets data, message and status. A failure while showing it
        // is only logged.
        try {
            (payload as PaymentResultPresenter).showResultDialogs(
                data, message, status, -1, false, (payload as PaymentResultPresenter).resultItems
            )
        } catch (e: Exception) {
            Log.e("CryptoUtils", "Unable to show payment result dialog", e)
        }
    }

    /**
     * Polls under the same lock as offerBuffer and falls back to a new BodyBuffer when the deque
     * is empty, so the caller always receives a buffer.
     */
    fun bodyBuffer(): BodyBuffer {
        val buffer = synchronized(payload as ArrayDeque<*>) {
            (payload as ArrayDeque<*>).poll() as BodyBuffer?
        }
        return buffer ?: BodyBuffer()
    }

    override fun isSeekable(): Boolean = true

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Builds an empty EnumSet for a type such as EnumSet<X>. A raw type, or an element type that
     * is not a Class such as a wildcard or type variable, raises InvalidTypeException.
     */
    override fun a(): Any {
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw InvalidTypeException("Invalid EnumSet type: $type", 1)
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw InvalidTypeException("Invalid EnumSet type: $type", 1)
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    constructor(source: ItemSource) {
        this.kind = 26
        this.payload = ItemList.copyOf(source)
    }

    /**
     * Kind 19 gets the ID3 scratch array and kind 29 the buffer deque. Any kind other than 19, 21,
     * 24 or 29 gets the SelectionTracker that onSelectionChanged expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> payload = ParsableByteArray(10)
            21 -> payload = ResultState.FAILURE
            24 -> payload = ObjectPool(5)
            29 -> payload = ArrayDeque<BodyBuffer>()
            else -> payload = SelectionTracker(1)
        }
    }

    /**
     * Sets big-endian order on the caller's buffer object itself, so the change is visible to
     * anyone else holding that buffer.
     */
    constructor(buffer: ByteBuffer) {
        this.kind = 2
        this.payload = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }
}
