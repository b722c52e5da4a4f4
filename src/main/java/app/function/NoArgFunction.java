package app.function;

/**
 * Represents a function with zero arguments.
 */
public interface NoArgFunction extends lambda.FunctionMarker {
    /**
     * Zero-argument function returning an untyped result.
     */
    Object invoke();
}
