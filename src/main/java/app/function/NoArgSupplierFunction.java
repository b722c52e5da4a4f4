/*
 * Empty kotlin.Function subtype with no members of its own.
 */
package app.function;

public interface NoArgSupplierFunction extends kotlin.Function {
}
