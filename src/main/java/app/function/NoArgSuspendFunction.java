/*
 * Marker interface extending kotlin.Function that declares no invoke signature.
 */
package app.function;

public interface NoArgSuspendFunction extends kotlin.Function {
}
