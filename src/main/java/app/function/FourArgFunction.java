package app.function;

/**
 * Represents a function with four arguments.
 */
public interface FourArgFunction extends kotlin.Function {
    /**
     * Arguments and result are untyped; callers must cast.
     */
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
