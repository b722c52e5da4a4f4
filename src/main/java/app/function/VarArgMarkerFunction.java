/*
 * An empty kotlin.Function subtype used purely as a marker type.
 */
package app.function;

public interface VarArgMarkerFunction extends kotlin.Function {
}
