package app.function;

import kotlin.jvm.functions.Function1;

/**
 * Represents a function with one argument.
 */
public interface OneArgFunction extends Function1 {
    /**
     * Arguments and result are untyped; callers must cast.
     */
    Object invoke(Object arg1);
}
