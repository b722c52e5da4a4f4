/*
 * Shared stateless InflateFunction whose invoke ignores its three arguments and always returns
 * null.
 */
package unnamed;

public final class NullFunction3 implements InflateFunction
{
    public static final NullFunction3 INSTANCE = new NullFunction3();

    @Override
    public final Object invoke(Object obj, Object preGame, Object connection) {
        return null;
    }
}
