/*
 * Base factory whose two converter lookups both return null by default, so a subclass overrides
 * only the lookups it handles.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public Transformer createConverter(Type type) {
        return null;
    }

    public Transformer createConverterWithAnnotations(Type type, Annotation[] annotations, RetrofitInstance retrofitInstance) {
        return null;
    }
}
