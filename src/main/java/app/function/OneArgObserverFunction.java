/*
 * Empty interface extending kotlin.Function, adding no members to implement.
 */
package app.function;

public interface OneArgObserverFunction extends kotlin.Function {
}
