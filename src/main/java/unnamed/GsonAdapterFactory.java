/*
 * Builds converters from one shared Gson instance. Each request resolves a TypeAdapter for the
 * given Type through Gson.getAdapter and wraps it in a converter object. create is the only way to
 * get an instance, and it always sets nullable to false.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonAdapterFactory extends ConverterFactory {
    public final Gson gson;
    public final boolean nullable;

    private GsonAdapterFactory(Gson gson, boolean nullable) {
        this.gson = gson;
        this.nullable = nullable;
    }


    public static GsonAdapterFactory create() {
        Gson gson = new Gson();
        GsonAdapterFactory factory = new GsonAdapterFactory(gson, false);
        return factory;
    }


    @Override
    public final Transformer createConverter(Type type) {
        TypeToken<?> sq = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter<?> adapter = gson.getAdapter(sq);
        return new GsonConverter(gson, adapter, nullable);
    }

    
    @Override
    public final Transformer createConverterWithAnnotations(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeToken<?> sq = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter<?> adapter = gson.getAdapter(sq);
        // The annotated variant does not pass the nullable flag to its converter.
        Transformer transformer = new GsonAnnotatedConverter(gson, adapter);
        return transformer;
    }
}
