/*
 * Obtains the sun.misc.Unsafe instance by reflection. Because it is a PrivilegedExceptionAction, a
 * caller can run it under AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public class UnsafeAccessor implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        int count = fields.length;

        // Scans every declared field rather than looking one up by name, and returns the first
        // field value that is an Unsafe; if none matches, the result is null.
        for (int index = 0; index < count; ++index) {
            Field theUnsafeField = fields[index];
            theUnsafeField.setAccessible(true);
            Object theUnsafeValue = theUnsafeField.get((Object) null);
            if (Unsafe.class.isInstance(theUnsafeValue)) {
                return Unsafe.class.cast(theUnsafeValue);
            }
        }

        return null;
    }
}
