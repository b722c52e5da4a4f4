/*
 * An abstract factory that produces a ValueAdapter for a reflected type and its parameter
 * annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ValueAdapterFactory {
    public abstract ValueAdapter createAdapter(Type type, Annotation[] parameterAnnotations);
}
