/*
 * Creates instances by calling a stored static factory method with the requested class and
 * Object.class, after checking that the type can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveAllocator extends InstanceCreatorRegistry {
  public final Method factoryMethod;

  public ReflectiveAllocator(Method factoryMethod) {
    this.factoryMethod = factoryMethod;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <T> T allocate(Class<T> type) throws IllegalAccessException, InvocationTargetException {
    String exclusionReason = TypeUtils.nonInstantiableReason(type);
    // A non-null reason means the type can't be built. The reason is logged and null is returned,
    // so callers must handle null.
    if (exclusionReason == null) {
      return (T) factoryMethod.invoke(null, type, Object.class);
    } else {
      Logger3.log("UnsafeAllocator is used for non-instantiable type: " + exclusionReason);
      return null;
    }
  }
}
