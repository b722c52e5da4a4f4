/*
 * Base type for JSON values, with checked downcasts and a text form. getAsJsonObject and
 * getAsJsonPrimitive return this when it has the requested subtype and otherwise call
 * StateChecks.fail with a message prefix. toString serializes the element into a StringBuilder
 * through a lenient JsonWriter.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonObject;

import com.google.gson.internal.bind.JsonElementTypeAdapter;

import java.io.IOException;

public abstract class JsonElement {

    @Deprecated
    public JsonElement() {
    }

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        } else {
            // The null return is reached only if fail returns instead of throwing.
            StateChecks.fail(this, "Not a JSON Object: ");
            return null;
        }
    }

    public final JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        } else {
            StateChecks.fail(this, "Not a JSON Primitive: ");
            return null;
        }
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            JsonWriter writer = new JsonWriter(new Streams.AppendableWriter(builder));
            writer.setStrictness(StrictnessMode.LENIENT);
            JsonElementTypeAdapter.g(this, writer);
            return builder.toString();
        } catch (IOException e) {
            // On a write error the failure is logged and toString gives null instead of text.
            Logger3.logError(e);
            return null;
        }
    }
}
