/*
 * Abstract base that stores a spec, type, format, reason, data and time range, with the upstream
 * wrapped in uw8 and an id drawn from the shared k05.b counter.
 */
package unnamed;

public abstract class cx0 implements q05 {
    public final uw8 i;
    public final vm1 b;
    public final long h;
    public final long a;
    public final int e;
    public final Object f;
    public final long g;
    public final int c;
    public final w63 d_3;

    public cx0(pm1 upstream, vm1 spec, int type, w63 format, int reason, Object data, long startTime, long endTime) {
        this.i = new uw8(upstream);
        // A null spec fails here, before the remaining fields are set.
        spec.getClass();
        this.b = spec;
        this.c = type;
        this.d_3 = format;
        this.e = reason;
        this.f = data;
        this.g = startTime;
        this.h = endTime;
        this.a = k05.b.getAndIncrement();
    }
}
