/*
 * Serializes request objects to JSON with Gson for a Retrofit request-body converter. The bytes
 * are wrapped in a FileRequestBody tagged with a JSON UTF-8 media type.
 */
package app.converter

import app.filebody.FileRequestBody
import retrofit2.Converter
import bytes.ByteChannel
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import media.ArrayIndexFinder
import player.WrappedOutputStream
import protocol.MultipartFormType
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class GsonRequestBodyConverter : Converter<Any, FileRequestBody> {

    val gson: Gson
    val adapter: TypeAdapter<Any>

    constructor(gson: Gson, adapter: TypeAdapter<Any>) {
        this.gson = gson
        this.adapter = adapter
    }

    override fun convert(value: Any): FileRequestBody {
        val buffer = ByteChannel()
        val writer = OutputStreamWriter(WrappedOutputStream(buffer, 1), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JSON writer flushes the underlying UTF-8 writer, so every byte is in the
        // buffer before its full size is read.
        jsonWriter.close()
        val content = buffer.readByteString(buffer.size)
        return FileRequestBody(3, MEDIA_TYPE, content)
    }

    companion object {
        /**
         * Parsed once and shared by every conversion.
         */
        val MEDIA_TYPE: MultipartFormType = ArrayIndexFinder.parse("application/json; charset=UTF-8")
    }
}
