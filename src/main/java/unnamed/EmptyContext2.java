/*
 * Singleton that acts as its own key: getKey returns this, and every interface method hands this
 * instance to the matching static helper on xq1. The private constructor leaves INSTANCE as the
 * one shared object.
 */
package unnamed;

public final class EmptyContext2 implements id1, jd1 {

    public static final EmptyContext2 INSTANCE = new EmptyContext2();

    @Override
    public final Object W(Object obj, te3 operation) {
        return xq1.p(this, obj, operation);
    }

    @Override
    public final kd1 Y(jd1 key) {
        return xq1.E(this, key);
    }

    @Override
    public final jd1 getKey() {
        return this;
    }

    @Override
    public final kd1 o0(kd1 context) {
        return xq1.H(context, this);
    }

    @Override
    public final id1 q0(jd1 key) {
        return xq1.r(this, key);
    }

    private EmptyContext2() {
    }
}
