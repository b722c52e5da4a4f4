/*
 * Extends kotlin.Function as a marker type with no declared methods.
 */
package app.function;

public interface OneArgSuspendFunction extends kotlin.Function {
}
