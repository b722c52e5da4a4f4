package unnamed;

/**
 * Function type that takes two untyped arguments and returns an untyped result.
 */
public interface TwoArgFunction extends FunctionType {
    Object invoke(Object o, Object o2);
}
