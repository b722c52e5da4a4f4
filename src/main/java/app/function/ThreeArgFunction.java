package app.function;

/**
 * Represents a function with three arguments.
 */
public interface ThreeArgFunction extends kotlin.Function {
    /**
     * Arguments and result are untyped; callers must cast.
     */
    Object invoke(Object arg1, Object arg2, Object arg3);
}
