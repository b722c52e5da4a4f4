package app.network.converter;

import gson.Gson;
import gson.TypeAdapter;

import account.profile2.DataHelper;

import com.google.gson.reflect.TypeToken;

import conversion.Converter;
import conversion.ConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Both directions take their adapter from the same Gson for the target type, so requests and
 * responses share its settings.
 */
public final class JsonConverterFactory extends ConverterFactory {

    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        TypeToken typeToken = new TypeToken(type);
        TypeAdapter adapter = this.gson.getAdapter(typeToken);
        return new JsonRequestBodyConverter(this.gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr) {
        // The annotations are not used here; only the type chooses the adapter.
        TypeToken typeToken = new TypeToken(type);
        TypeAdapter adapter = this.gson.getAdapter(typeToken);
        return new DataHelper(this.gson, adapter);
    }
}
