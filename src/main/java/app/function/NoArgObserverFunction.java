/*
 * Marker subtype of kotlin.Function; implementers need supply no extra members.
 */
package app.function;

public interface NoArgObserverFunction extends kotlin.Function {
}
