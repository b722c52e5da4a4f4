package app.function;

import kotlin.jvm.functions.Function2;

/**
 * Represents a function with two arguments.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    /**
     * Arguments and result are untyped; callers must cast.
     */
    Object invoke(Object arg1, Object arg2);
}
