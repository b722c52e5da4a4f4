/*
 * Declares nothing beyond kotlin.Function, so it serves only as a type.
 */
package app.function;

public interface NoArgHandlerFunction extends kotlin.Function {
}
