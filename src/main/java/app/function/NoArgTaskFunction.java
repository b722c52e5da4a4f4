/*
 * Declares no methods; it only narrows kotlin.Function to a named type.
 */
package app.function;

public interface NoArgTaskFunction extends kotlin.Function {
}
