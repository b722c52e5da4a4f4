package app.function;

/**
 * Marker interface only; it declares no method.
 */
public interface NoArgProviderFunction extends lambda.FunctionMarker {
}
