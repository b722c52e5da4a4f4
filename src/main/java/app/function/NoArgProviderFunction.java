/*
 * Extends kotlin.Function without declaring any method, acting purely as a type.
 */
package app.function;

public interface NoArgProviderFunction extends kotlin.Function {
}
