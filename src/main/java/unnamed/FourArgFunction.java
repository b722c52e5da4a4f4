/*
 * A function type that takes four untyped arguments and returns an untyped result.
 */
package unnamed;

public interface FourArgFunction extends BaseFunction {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
