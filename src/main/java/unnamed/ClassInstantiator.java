/*
 * Builds an instance by reflection and returns it cast to BaseViewModel; a class that is not a
 * BaseViewModel fails at that cast.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * Creates instances of a class through its public no-argument constructor.
 */
public final class ClassInstantiator {

    public static final ClassInstantiator INSTANCE = new ClassInstantiator();

    private ClassInstantiator() {
    }

    /**
     * A missing constructor or a failed instantiation goes to OptionsCreator.failInstantiation,
     * and a non-public constructor throws RuntimeException. Anything else thrown, including the
     * constructor's own exceptions, is rethrown unchanged by the outer catch. Passing null as the
     * parameter types selects the no-argument constructor.
     */
    public static BaseViewModel newInstance(final Class clazz) {
        try {
            Constructor constructor;
            try {
                constructor = clazz.getDeclaredConstructor(null);
            } catch (final NoSuchMethodException e) {
                OptionsCreator.failInstantiation("Cannot create an instance of ", clazz, e);
                return null;
            }
            if (!Modifier.isPublic(constructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + clazz);
            }
            try {
                final Object cast = constructor.newInstance(null);
                cast.getClass();
                return (BaseViewModel) cast;
            } catch (final InstantiationException e) {
                OptionsCreator.failInstantiation("Cannot create an instance of ", clazz, e);
                return null;
            } catch (final IllegalAccessException e) {
                OptionsCreator.failInstantiation("Cannot create an instance of ", clazz, e);
                return null;
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked exceptions escape without being
        // declared; the return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
