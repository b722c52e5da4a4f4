/*
 * Counts outcomes: i increments rootEntry.b's a counter when result.e() is true and its b counter
 * otherwise, but only when target.e or target.f is non-null.
 */
package unnamed;

public class OutcomeCounter extends BaseCallback {

    public final ci6.g.a counters;

    public OutcomeCounter(ci6.g.a counters) {
        this.counters = counters;
    }

    @Override
    public final void i(xw8 result) {
        final ci6.a rootEntry = counters.a;
        final boolean isSuccess = result.e();

        ci6.f target = rootEntry.a_4;

        if (target.e != null || target.f != null) {
            ci6.a.a_2 c = rootEntry.b;
            if (isSuccess) {
                c.a.getAndIncrement();
            } else {
                c.b.getAndIncrement();
            }
        }
    }
}
