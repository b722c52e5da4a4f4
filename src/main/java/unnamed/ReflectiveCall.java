/*
 * Holds the parts of a reflective method call (target class, receiver, Method and arguments) and
 * renders them for display through toString.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ReflectiveCall {
    public final Class targetClass;
    public final Object receiver;
    public final Method method;
    public final List arguments;

    public ReflectiveCall(Class<?> targetClass, Object receiver, Method method, List<?> arguments) {
        this.targetClass = targetClass;
        this.receiver = receiver;
        this.method = method;
        // The arguments are kept as a read-only view, so later changes to the caller's list still
        // show through, and a null list fails here.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        // A class a.B, a method run and arguments [1, 2] give "a.B.run() [1, 2]"; the receiver is
        // not shown.
        return String.format("%s.%s() %s", targetClass.getName(), method.getName(), arguments);
    }
}
