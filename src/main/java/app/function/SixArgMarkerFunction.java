/*
 * Marker interface over kotlin.Function that adds no invoke method.
 */
package app.function;

public interface SixArgMarkerFunction extends kotlin.Function {
}
