/*
 * Marker subtype of kotlin.Function with no methods of its own.
 */
package app.function;

public interface OneArgMarkerFunction extends kotlin.Function {
}
