/*
 * Empty kotlin.Function subtype; it adds no members to the base type.
 */
package app.function;

public interface NoArgCallbackFunction extends kotlin.Function {
}
