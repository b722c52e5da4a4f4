/*
 * Builds instances by invoking a stored static method with the target class and argIndex, but only
 * after InstantiabilityChecker gives no reason to refuse the class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Creates instances by calling a static factory method through reflection. */
public class ReflectiveInstantiator extends InstanceCreatorRegistry {
  public final Method method;
  public final int argIndex;

  public ReflectiveInstantiator(Method method, int argIndex) {
    this.method = method;
    this.argIndex = argIndex;
  }

  @Override
  public final Object create(Class<?> c) throws IllegalAccessException, InvocationTargetException {
    String exceptionDescription = InstantiabilityChecker.reasonFor(c);
    if (exceptionDescription == null) {
      // The null receiver in invoke requires a static method, and argIndex is boxed to Integer. A
      // non-null reason instead goes to Errors.unsupported, and null is returned if that call
      // returns.
      Object[] args = {c, argIndex};
      return method.invoke(null, args);
    } else {
      Errors.unsupported("UnsafeAllocator is used for non-instantiable type: " + exceptionDescription);
      return null;
    }
  }
}
