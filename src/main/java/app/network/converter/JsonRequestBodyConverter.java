/*
 * Serializes an object to JSON with a Gson TypeAdapter into an in-memory buffer, then wraps the
 * bytes as a request body labeled as UTF-8 JSON.
 */
package app.network.converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import player.WrappedOutputStream;

import com.google.gson.stream.JsonWriter;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import conversion.Converter;

import buffers.Buffer2;
import buffers.ByteString;

public final class JsonRequestBodyConverter implements Converter {

    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        // The media type declares the same charset the writer encodes with, so the body's label
        // matches its bytes.
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer2 buffer = new Buffer2();
        WrappedOutputStream writeTo = new WrappedOutputStream(buffer, 3);
        Charset charset = UTF_8;
        JsonWriter jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(writeTo, charset));
        this.adapter.write(jsonWriter, obj);
        // Closing the JsonWriter closes and flushes the OutputStreamWriter, so every encoded byte
        // reaches the buffer before it is read; reading first could leave bytes held in the
        // writer.
        jsonWriter.close();
        byte[] content;
        try {
            if (false) {
                throw (EOFException) null;
            }
            // Asking for exactly buffer.size bytes drains the whole buffer into one array.
            content = buffer.readByteArray(buffer.size);
        } catch (EOFException e) {
            // the whole buffer is read, so running out of data is not expected
            throw new AssertionError(e);
        }
        // The bytes are wrapped as a ByteString, and the request body is built from it with the
        // JSON media type.
        ByteString byteString = new ByteString(content);
        MediaType mediaType = MEDIA_TYPE;
        return new RequestBody(mediaType, byteString);
    }
}
