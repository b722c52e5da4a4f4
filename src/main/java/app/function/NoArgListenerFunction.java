/*
 * An empty interface extending kotlin.Function, which adds no callable method here.
 */
package app.function;

public interface NoArgListenerFunction extends kotlin.Function {
}
