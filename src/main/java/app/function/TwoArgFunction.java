package app.function;

/**
 * Represents a function with two arguments.
 */
public interface TwoArgFunction extends lambda.FunctionMarker {
    /**
     * Arguments and result are untyped; callers must cast.
     */
    Object invoke(Object arg1, Object arg2);
}
