package app.occasion

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import app.calendar.CalendarController
import app.calendar.model.CalendarEntry
import app.database2.MthDatabase
import app.paging.MultiHandler
import app.proto.ButtonData
import app.proto.Record
import app.proto.TextColorMessage
import app.text.StringUtils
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
import com.google.gson.internal.ObjectConstructor
import common.ParcelHelper
import hex.HexUtils
import org.parceler.n0_2
import io.reactivex.functions.Consumer

class OccasionHelper(@JvmField val kind: Int) : ParcelHelper<Any?>,
    ObjectConstructor<Any?>,
    Continuation<Any?, Any?>,
    Callback,
    Consumer<Any?>,
    n0_2<Any?, Any?> {


    companion object {

        @JvmField
        val INSTANCE = OccasionHelper(4)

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

        @JvmStatic
        fun openDatabase(): SQLiteDatabase {
            val database = MthDatabase.getInstance().openDatabase()
            return database
        }

    }



    /**
     * The no-arg form uses kind 3 and creates occasion_table if missing. Any SQL error is printed
     * and swallowed, so construction still succeeds.
     */
    constructor() : this(3) {
        val database = openDatabase()
        val columns = arrayOf(
            "item_id int ",
            "title  text ",
            "freq  text ",
            "alarm  text ",
            "color int "
        )
        var str = ""
        // Only the first four columns go through this loop; columns[4] is passed to appendLast on
        // its own.
        for (i in 0 until 4) {
            str = StringUtils.append(str, columns[i], ", ")
        }
        val builder = StringUtils.appendLast(str, *arrayOf(columns[4]))
        try {
            database.execSQL(
                "create table if not exists occasion_table (id "
                        + " integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + builder + ");"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun accept(model: Any?) {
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

    /**
     * Returns a new empty list on every call.
     */
    override fun construct(): Any {
        return ArrayList<Any>()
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

    /**
     * The lock is this OccasionHelper, so only calls through the same instance are serialized.
     */
    @Synchronized
    override fun toString(): String {
        // Only kind 11 has its own name. INSTANCE (4) and the no-arg constructor (3) fall back to
        // the default.
        return when (kind) {
            11 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

}
