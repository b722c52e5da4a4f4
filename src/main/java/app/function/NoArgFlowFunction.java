/*
 * Marker interface over kotlin.Function with no methods of its own.
 */
package app.function;

public interface NoArgFlowFunction extends kotlin.Function {
}
