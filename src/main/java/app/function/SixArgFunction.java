package app.function;

/**
 * Represents a function with six arguments.
 */
public interface SixArgFunction extends kotlin.Function {
    /**
     * Arguments and result are untyped; callers must cast.
     */
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
