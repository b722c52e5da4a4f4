/*
 * Declares no methods, so unlike its siblings it fixes no argument count.
 */
package app.function;

public interface VarArgFunction extends kotlin.Function {
}
