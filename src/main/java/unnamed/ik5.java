/*
 * Abstract base whose subscription path is e, which checks the observer and hands it to the
 * subclass's f. The factory d and the operators b, c and g wrap an item or this source in other
 * ik5 types.
 */
package unnamed;

public abstract class ik5 implements cl5 {

    public static ik5 d(Object item) {
        ja6.a(item, "item is null");
        return new vk5(item);
    }

    public final ik5 b(eb1 onComplete) {
        hf3.c f = hf3.d;
        int d = ja6.a;
        return new bl5(this, f, f, onComplete, hf3.c, hf3.c, hf3.c);
    }

    public final ik5 c(eb1 onError) {
        hf3.c f = hf3.d;
        int d = ja6.a;
        return new bl5(this, f, onError, f, hf3.c, hf3.c, hf3.c);
    }

    public final void e(yk5 observer) {
        ja6.a(observer, "observer is null");
        try {
            f(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            pl2.a(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public final ik5 g(ik5 other) {
        ja6.a(other, "other is null");
        return new el5(this, other);
    }

    public abstract void f(yk5 observer);
}
