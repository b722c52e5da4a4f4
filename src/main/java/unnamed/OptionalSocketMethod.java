/*
 * Describes a method that an SSLSocket's runtime class may or may not have, by name, parameter
 * types and an optional expected return type, and calls it through reflection. getPublicMethod
 * climbs from the socket's class to the first public class and looks the method up there, and
 * getMatchingMethod adds the return type check. The three invoke variants differ when the method
 * is missing or throws. invokeOptional raises AssertionError for a missing method.
 * invokeOptionalNoResult does nothing for a missing method. invokeOptionalChecked rethrows the
 * target's unchecked exceptions unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.net.ssl.SSLSocket;

public class OptionalSocketMethod {
    /**
     * When null, any return type is accepted.
     */
    public final Class returnType;
    /**
     * When null, every lookup returns null, so the method is always treated as absent.
     */
    public final String methodName;
    public final Class[] parameterTypes;

    public OptionalSocketMethod(Class<?> returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Returns null for a null class, for a method that cannot be found, and for one that is not
     * public. getMethod also finds inherited public methods.
     */
    public static Method getPublicMethod(Class<?> clazz, String methodName, Class[] parameterTypes) {
        Method method = null;

        if (clazz == null) {
            return null;
        }

        try {
            // If the given class isn't public, try its superclass.
            if ((clazz.getModifiers() & Modifier.PUBLIC) != Modifier.PUBLIC) {
                // Looking the method up on a public class avoids access errors that invoking it
                // through a non-public implementing class can cause. The recursion ends at a
                // public class or at the top of the hierarchy, where getSuperclass returns null.
                return getPublicMethod(clazz.getSuperclass(), methodName, parameterTypes);
            }

            method = clazz.getMethod(methodName, parameterTypes);

            // A method that isn't public is not used.
            if ((method.getModifiers() & Modifier.PUBLIC) != Modifier.PUBLIC) {
                return null;
            }

        } catch (NoSuchMethodException ignored) {
        }

        return method;
    }

    public final Method getMatchingMethod(Class<?> clazz) {
        if (methodName != null) {
            Method method = getPublicMethod(clazz, methodName, parameterTypes);
            // A method whose return type is not assignable to returnType is treated as absent. For
            // example, a returnType of byte[] rejects a method that returns String.
            if (method != null && returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
            return method;
        } else {
            return null;
        }
    }

    /**
     * Invokes the method on {@code sslSocket}. Throws an {@link AssertionError} if the method is not
     * present. Returns the result of the method invocation, or {@code null} for a void method.
     */
    public final Object invokeOptional(SSLSocket sslSocket, Object... args) throws InvocationTargetException {
        Method method = getMatchingMethod(sslSocket.getClass());
        if (method == null) {
            throw new AssertionError("Method " + methodName + " not supported for object " + sslSocket);
        }
        try {
            return method.invoke(sslSocket, args);
        } catch (IllegalAccessException e) {
            AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            // The original access failure is kept as the cause.
            error.initCause(e);
            throw error;
        }
    }

    /**
     * Invokes the method on {@code sslSocket} if it is present. Propagates any exceptions from the
     * underlying method. Does nothing if the method is not present.
     */
    public final void invokeOptionalNoResult(SSLSocket sslSocket, Object... args) {
        try {
            Method method = getMatchingMethod(sslSocket.getClass());
            if (method == null) {
                return;
            }
            try {
                method.invoke(sslSocket, args);
            } catch (IllegalAccessException ignored) {
            }
        } catch (InvocationTargetException e) {
            // Checked exceptions from the target are wrapped in AssertionError, with the original
            // kept as the cause.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }

    public final Object invokeOptionalChecked(SSLSocket sslSocket, Object... args) {
        try {
            // Works like invokeOptional, but checked exceptions from the target are converted to
            // AssertionError, so callers need no throws clause.
            return invokeOptional(sslSocket, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error;
        }
    }
}
