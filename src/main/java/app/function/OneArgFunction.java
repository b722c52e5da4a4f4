package app.function;

/**
 * Represents a function with one argument.
 */
public interface OneArgFunction extends lambda.FunctionMarker {
    /**
     * Arguments and result are untyped; callers must cast.
     */
    Object invoke(Object arg1);
}
