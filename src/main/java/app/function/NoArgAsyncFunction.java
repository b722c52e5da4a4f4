/*
 * Extends kotlin.Function as an empty marker, with no invoke method declared.
 */
package app.function;

public interface NoArgAsyncFunction extends kotlin.Function {
}
