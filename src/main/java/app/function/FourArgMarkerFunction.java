/*
 * Marker type extending kotlin.Function that declares no methods of its own.
 */
package app.function;

public interface FourArgMarkerFunction extends kotlin.Function {
}
