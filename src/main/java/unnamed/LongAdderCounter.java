/*
 * Counts by calling LongAdder.add(1) through reflection. A static block resolves the class, its
 * add method and its no-argument constructor once, and each instance then holds its own adder
 * object. If that lookup fails, every constructor call throws the stored error.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Counter backed by {@code java.util.concurrent.atomic.LongAdder}, looked up by reflection.
 *
 * <p>If LongAdder cannot be found, creating an instance throws a {@link RuntimeException}.
 */
public final class LongAdderCounter implements LongCounter {
	public static final Logger LOG = Logger.getLogger(LongAdderCounter.class.getName());

	/**
	 * Shared argument array for add, reused on every call so no new argument array is built per
	 * increment.
	 */
	public static final Object[] ONE_ARGUMENT = new Object[] {Long.valueOf(1)};
	/**
	 * Null when lookup succeeded; otherwise it wraps the lookup failure, or a null cause when the
	 * class resolved but had no public no-argument constructor.
	 */
	public static RuntimeException initError;
	public static Constructor longAdderConstructor;
	public static Method addMethod;

	static {
		Throwable error = null;
		Constructor longAdderConstructor = null;
		Method addMethod = null;

		try {
			Class<?> longAdderClass = Class.forName("java.util.concurrent.atomic.LongAdder");
			// Long.TYPE selects the add(long) overload that takes a primitive.
			addMethod = longAdderClass.getMethod("add", Long.TYPE);
			// Only checks that sum() exists.
			longAdderClass.getMethod("sum");

			for(Constructor constructor : longAdderClass.getConstructors()) {
				if (constructor.getParameterTypes().length == 0) {
					longAdderConstructor = constructor;
					break;
				}
			}
		} catch (Throwable throwable) {
			error = throwable;
			LOG.log(Level.FINE, "LongAdder can not be found via reflection, this is normal for JDK7 and below", throwable);
		}

		// Both members are cleared together, so they are always either both set or both null.
		if (error != null || longAdderConstructor == null) {
			longAdderConstructor = null;
			addMethod = null;
			initError = new RuntimeException(error);
		} else {
			initError = null;
		}

		LongAdderCounter.longAdderConstructor = longAdderConstructor;
		LongAdderCounter.addMethod = addMethod;
	}

	public final Object adder;

	/**
	 * Creates a {@code LongAdderCounter}.
	 */
	public LongAdderCounter() {
		if (initError != null) {
			throw initError;
		}

		try {
			this.adder = longAdderConstructor.newInstance();
		} catch (InstantiationException e) {
			Logger7.logError(e);

			throw null;
		} catch (IllegalAccessException e) {
			Logger7.logError(e);

			throw null;
		} catch (InvocationTargetException e) {
			Logger7.logError(e);

			throw null;
		}
	}

	@Override
	public final void add() {
		try {
			addMethod.invoke(this.adder, ONE_ARGUMENT);
		} catch (IllegalAccessException e) {
			Logger7.logError(e);
		} catch (InvocationTargetException e) {
			Logger7.logError(e);
		}
	}
}
