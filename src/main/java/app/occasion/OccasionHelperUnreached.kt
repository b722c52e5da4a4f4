/*
 * Members of the R8-merged app/occasion/OccasionHelper.kt that nothing in the tree calls: copies of
 * library internals (Firebase in-app messaging's button/text model builders over its protos, okio's
 * ByteString factories, Parceler's char-array converter, Glide's ParcelFileDescriptor initializer, a
 * Play services task continuation), typed by R8 names that stand nowhere (app.proto.*, card.*,
 * bytes.ByteString, arrays.ByteStrings, hex.HexUtils, common.ParcelHelper, org.parceler.n0_2,
 * callback.Callback). Moved here unchanged; OccasionHelper keeps the occasion_table and
 * CalendarController roles its callers use. Left out of the build.
 */
package app.occasion

import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import app.paging.MultiHandler
import app.proto.ButtonData
import app.proto.Record
import app.proto.TextColorMessage
import arrays.ByteStrings
import bytes.ByteString
import callback.Callback
import card.ButtonCard
import card.ButtonStyle
import card.TextStyle
import kotlin.text.Charsets
import com.bumptech.glide.e_2
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import common.ParcelHelper
import hex.HexUtils
import org.parceler.n0_2

class OccasionHelperUnreached(@JvmField val kind: Int) : ParcelHelper<Any?>,
    Continuation<Any?, Any?>,
    Callback,
    n0_2<Any?, Any?> {

    companion object {

        @JvmStatic
        fun buildLabel(record: Record): MultiHandler {
            val multifunction = MultiHandler(21, false)
            if (!TextUtils.isEmpty(record.label())) {
                val label = record.label()
                if (!TextUtils.isEmpty(label)) multifunction.first = label
            }
            return multifunction
        }

        @JvmStatic
        fun buildButtonModel(record: Record, buttonModel: ButtonData): ButtonCard {
            val buildLabel = buildLabel(record)
            // An empty ButtonData yields a card with only the label and no style. Otherwise the
            // label and a colored text message are required, or IllegalArgumentException is
            // thrown.
            if (buttonModel != ButtonData.empty()) {
                val button: String? =
                    if (TextUtils.isEmpty(buttonModel.label())) null
                    else buttonModel.label()
                var textStyle: TextStyle? = null
                // The text color is checked here, before the label and text checks below, so a
                // colorless text fails first.
                if (buttonModel.hasText()) {
                    buttonModel.textMessage().let {
                        val text: String? =
                            if (TextUtils.isEmpty(it.text())) null
                            else it.text()
                        val color: String? =
                            if (TextUtils.isEmpty(it.hexColor())) null
                            else it.hexColor()

                        if (TextUtils.isEmpty(color)) {
                            throw IllegalArgumentException("Text model must have a color")
                        }
                        textStyle = TextStyle(text, color!!)
                    }
                }
                if (TextUtils.isEmpty(button)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                if (textStyle == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                buildLabel.second = ButtonStyle(textStyle!!, button!!)
            }
            return ButtonCard(
                buildLabel.first as String?,
                buildLabel.second as ButtonStyle?
            )
        }


        @JvmStatic
        fun fromString(str: String): ByteString = ByteString(str.toByteArray(Charsets.encoding)).let {
            // Keeps str alongside its encoded bytes.
            it.string = str
            it
        }

        @JvmStatic
        fun buildTextModel(textModel: TextColorMessage): TextStyle {
            // Empty text becomes null and is allowed, but an empty color throws.
            val hexColor: String? =
                if (TextUtils.isEmpty(textModel.hexColor())) null
                else textModel.hexColor()

            val text =
                if (TextUtils.isEmpty(textModel.text())) null
                else textModel.text()

            if (TextUtils.isEmpty(hexColor)) {
                throw IllegalArgumentException("Text model must have a color")
            }

            return TextStyle(text, hexColor!!)
        }


        @JvmStatic
        fun fromBytes(bytes: ByteArray): ByteString {
            val empty = ByteString.empty
            val i = bytes.size
            e_2.e(bytes.size.toLong(), 0L, i.toLong())
            return ByteString(ByteStrings.copyOfRange(bytes, 0, i))
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteString {
            // Odd lengths are rejected before anything is allocated. Each pair of hex digits forms
            // one byte, with the first digit shifted left 4 bits. Digits 1 and 15 give 16 + 15 =
            // 31.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexUtils.digit(hex[i * 2]) shl 4
                val d2 = HexUtils.digit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }
    }

    override fun mapLong(position: Long): Long {
        return position
    }

    override fun then(task: Task<Any?>): Any? {
        val api = zzbi.i
        return null
    }

    /**
     * source must be a non-null ParcelFileDescriptor. Null throws NullPointerException, and
     * another type throws ClassCastException.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        retriever.setDataSource((source as ParcelFileDescriptor?)!!.fileDescriptor)
    }

    fun j(obj: Parcel): Any? {
        val readInt = obj.readInt()
        val chars: CharArray?
        if (readInt == -1) {
            chars = null
        } else {
            chars = CharArray(readInt)
            obj.readCharArray(chars)
        }
        return chars
    }

    // A length of -1 marks a null array.
    override fun c(o1: Any?, obj: Parcel) {
        val string = o1 as CharArray?
        if (string == null) {
            obj.writeInt(-1)
        } else {
            obj.writeInt(string.size)
            obj.writeCharArray(string)
        }
    }
}
